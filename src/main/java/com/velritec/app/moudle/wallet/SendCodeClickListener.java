/*
 * Click handler that asks SetPayPasswordActivity to send a verification code through
 * triggerSendVerifyCode. The request itself is built inside the activity.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;

/**
 * Requests a verification code in {@link SetPayPasswordActivity}.
 */
final class SendCodeClickListener implements View.OnClickListener {
    final SetPayPasswordActivity activity;

    @Override
    public final void onClick(View it) {
        SetPayPasswordActivity.triggerSendVerifyCode(activity);
    }

    SendCodeClickListener(SetPayPasswordActivity activity) {
        this.activity = activity;
    }
}
