/*
 * Click handler that finishes the PayPswActivity passed to its constructor.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;

/**
 * Closes {@link PayPswActivity}.
 */
final class PayPswBackClickListener implements View.OnClickListener {
    final PayPswActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    PayPswBackClickListener(PayPswActivity activity) {
        this.activity = activity;
    }
}
