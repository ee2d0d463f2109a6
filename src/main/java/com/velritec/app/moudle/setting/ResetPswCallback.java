/*
 * Handles the response to resetting the password from ConfirmPswActivity. On a non-null ok
 * response it shows a fixed success toast and brings WalletSettingActivity forward with single-top
 * navigation.
 */
package com.velritec.app.moudle.setting;

import android.app.Activity;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.moudle.wallet.WalletSettingActivity;
import com.velritec.app.util.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPswCallback extends DefaultSubscriber<BaseResponse> {
    final ConfirmPswActivity activity;

    ResetPswCallback(ConfirmPswActivity confirmPswActivity){
        super();
        this.activity = confirmPswActivity;
    }

    @Override
    public void onSuccess(BaseResponse data, int code) {
        if (data != null && data.isOk()) {
            ConfirmPswActivity.showToast(this.activity, "重置密码成功");
            Activity context = ConfirmPswActivity.getActivity(this.activity);
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // Unlike ModifyPswCallback, this path does not call finish on the activity; it only
            // navigates from the activity's context.
            ActivityNavigator.Companion.startActivitySingleTop(context, WalletSettingActivity.class);
        }

    }
}
