/*
 * Handles a click on the about screen's call row by showing the call-phone dialog for a fixed
 * number.
 */
package com.velritec.app.moudle.setting;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

final class CallPhoneListener implements View.OnClickListener {
    final AboutActivity activity;

    CallPhoneListener(AboutActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The context is read through AboutActivity.getActivity at click time and must not be
        // null.
        Activity context = AboutActivity.getActivity(activity);
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        AppUtils.Companion.showCallPhoneDialog(context, "400-555-0199");
    }
}
