/*
 * Handles the response to a password change made from ConfirmPswActivity. On a non-null ok
 * response it shows a fixed success toast and finishes that activity; otherwise it does nothing
 * here.
 */
package com.velritec.app.moudle.setting;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class ModifyPswCallback extends DefaultSubscriber<BaseResponse> {
    final ConfirmPswActivity activity;

    ModifyPswCallback(ConfirmPswActivity confirmPswActivity){
        super();
        this.activity = confirmPswActivity;
    }

    @Override
    public void onSuccess(BaseResponse data, int code) {
        if (data != null && data.isOk()) {
            ConfirmPswActivity.showToast(this.activity,"修改密码成功");
            this.activity.finish();
        }

    }
}
