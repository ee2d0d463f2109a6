package com.velritec.app.moudle.wallet;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * Submits the pay password of {@link PayPswActivity} once it has been fully entered.
 */
public final class PayPswInputListener implements GridPasswordView.OnPasswordChangedListener {
    final PayPswActivity activity;

    /**
     * Partial input needs no handling here.
     */
    @Override
    public void onTextChanged(String psw) {
    }

    /**
     * Called once every cell is filled, so the password is submitted without a confirm button.
     */
    @Override
    public void onInputFinish(String psw) {
        PayPswActivity.submitPayPassword(activity, psw);
    }

    PayPswInputListener(PayPswActivity activity) {
        this.activity = activity;
    }
}
