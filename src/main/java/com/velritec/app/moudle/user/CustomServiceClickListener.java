package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The custom service entry offers to call the service line that the about screen gives.
 */
final class CustomServiceClickListener implements View.OnClickListener {
    final PersonalFragment host;

    CustomServiceClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.host.fatherActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        AppUtils.Companion.showCallPhoneDialog(activity, "400-555-0199");
    }
}
