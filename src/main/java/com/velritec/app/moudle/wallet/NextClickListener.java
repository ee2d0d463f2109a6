/*
 * Click handler for the Next button of NewPayPswActivity. When both fields validate, it sends a
 * set pay password request and passes the result to PayPswSetCallback. That callback reaches the
 * activity through this listener's activity field.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.http.SupplierApi;

import java.util.Map;

/**
 * "Next" button of {@link NewPayPswActivity}: sends the entered pay password.
 */
final class NextClickListener implements View.OnClickListener {
    final NewPayPswActivity activity;

    @Override
    public final void onClick(View it) {
        // When validation fails, getPasswordParams has already shown the hint and returned null,
        // so no request is sent.
        if (NewPayPswActivity.getPasswordParams(activity) != null) {
            SupplierApi api = BaseActivity.companion.getApi();
            Map params = NewPayPswActivity.getPasswordParams(activity);
            if (params == null) {
                throw new NullPointerException();
            }

            rx.Observable request = api.setPayPassword(NewPayPswActivity.buildPasswordRequest(activity, params));
            // The callback is given this listener rather than the activity itself.
            PayPswSetCallback callback = new PayPswSetCallback(this);
            NewPayPswActivity.sendRequest(activity, request, callback);
        }

    }

    NextClickListener(NewPayPswActivity activity) {
        this.activity = activity;
    }
}
