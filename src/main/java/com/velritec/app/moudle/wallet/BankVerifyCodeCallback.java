/*
 * Handles the reply to a verification code request: a non-null response that passes isOk shows a
 * toast on the verify code screen's activity, and any other reply shows nothing here.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.ToastHelper;

public final class BankVerifyCodeCallback extends DefaultSubscriber<BaseResponse> {

    final BankVerifyCodeActivity activity;

    BankVerifyCodeCallback(BankVerifyCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response, int statusCode) {
        if (response != null && response.isOk()) {
            ToastHelper.Companion.getInstance().show(BankVerifyCodeActivity.getActivity(activity), "验证码发送成功");
        }
    }
}
