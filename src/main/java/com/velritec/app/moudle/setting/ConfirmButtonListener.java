/*
 * Forwards each click on its view to ConfirmPswActivity.dispatchConfirm for the activity it holds,
 * so the confirmation logic stays in that activity.
 */
package com.velritec.app.moudle.setting;

import android.view.View;

final class ConfirmButtonListener implements View.OnClickListener {
    final ConfirmPswActivity activity;

    ConfirmButtonListener(ConfirmPswActivity confirmPswActivity){
        super();
        this.activity = confirmPswActivity;
    }

    @Override
    public final void onClick(View view) {
        ConfirmPswActivity.dispatchConfirm(this.activity);
    }
}
