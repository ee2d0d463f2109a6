/*
 * Click handler that opens the image grid picker from the activity and asks for a result under
 * request code 201.
 */
package com.velritec.app.moudle.authorization;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

final class PickImageClickListener implements View.OnClickListener {
    final NewAuthorizationActivity activity;

    @Override
    public final void onClick(View it) {
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        Activity context = NewAuthorizationActivity.getContext(this.activity) ;
        // Kotlin's null check throws if the activity returns no context.
        Intrinsics.checkExpressionValueIsNotNull(context,"context");
         // The picked image comes back to the activity under request code 201, which its result
         // handling has to match.
         navigator.startImageGridForResult(context, 201);
    }

    PickImageClickListener(NewAuthorizationActivity activity) {
        this.activity = activity;
    }
}
