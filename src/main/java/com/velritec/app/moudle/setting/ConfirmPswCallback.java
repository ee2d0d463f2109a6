/*
 * Handles the response to checking the current password: on an ok response it moves
 * ConfirmPswActivity to step 2 and switches the screen to new-password entry.
 */
package com.velritec.app.moudle.setting;

import android.widget.EditText;

import com.velritec.app.ViewIds;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class ConfirmPswCallback extends DefaultSubscriber<BaseResponse> {
    final ConfirmPswActivity activity;
    final String password;

    ConfirmPswCallback(ConfirmPswActivity confirmPswActivity, String password){
        super();
        this.activity = confirmPswActivity;
        this.password = password;
    }

    @Override
    public void onSuccess(BaseResponse data, int code) {
        // A null or not-ok response changes nothing here.
        if (data != null && data.isOk()) {
            // The verified password is stored in the activity before et_input is cleared, so it is
            // kept after the field is emptied for the new password.
            ConfirmPswActivity.setOldPassword(activity,this.password);
            ConfirmPswActivity.setStep(activity, 2);
            ((EditText)activity.findViewById(ViewIds.et_input)).setText("");
            ConfirmPswActivity.setupNewPasswordViews(activity);
        }

    }
}
