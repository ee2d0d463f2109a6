/*
 * Starts SelectProductActivity when its view is clicked, using DocumentFilterActivity's activity
 * as the context for the intent.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

final class SelectProductClickListener2 implements View.OnClickListener {
    final DocumentFilterActivity filterActivity;

    SelectProductClickListener2(DocumentFilterActivity documentFilterActivity) {
        this.filterActivity = documentFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = DocumentFilterActivity.getActivity(this.filterActivity);
        // This throws if no activity is returned, so a click never starts a screen from a null
        // context.
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        IntentHelper.Companion.startActivity(activity, SelectProductActivity.class);
    }
}
