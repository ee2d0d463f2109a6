/*
 * Handles the verification code response in SetPayPasswordActivity. On an ok response it shows a
 * confirmation and starts the countdown timer from getAlarmTimer. Other responses change nothing
 * here.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

/**
 * Result of requesting a verification code; starts the countdown on success.
 */
public final class SendCodeCallback extends DefaultSubscriber<BaseResponse> {
    final SetPayPasswordActivity activity;

    @Override
    public void onSuccess(BaseResponse data, int posttion) {
        if (data != null && data.isOk()) {
            SetPayPasswordActivity.showMessage(activity, "验证码发送成功");
            SetPayPasswordActivity.getAlarmTimer(activity).start();
        }

    }

    SendCodeCallback(SetPayPasswordActivity activity) {
        this.activity = activity;
    }
}
