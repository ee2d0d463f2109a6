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

    CustomServiceClickListener(PersonalFragment paramPersonalFragment) {
        this.host = paramPersonalFragment;
    }

    @Override
    public final void onClick(View paramView) {
        Activity localActivity = this.host.fatherActivity;
        Intrinsics.checkExpressionValueIsNotNull(localActivity, "fatherActivity");
        AppUtils.Companion.showCallPhoneDialog(localActivity, "400-555-0199");
    }
}
