/*
 * Submits the bank info form on click. It reads the form map through getFormParams and, when that
 * map is non-null, passes it to submitForm; a null map means nothing is submitted.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

final class BankInfoNextListener implements View.OnClickListener {
    final BankInfoActivity activity;

    BankInfoNextListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Map formData = BankInfoActivity.getFormParams(this.activity);
        if(formData != null) {
            // The cast needs getFormParams to return a HashMap.
            BankInfoActivity.submitForm(this.activity, (HashMap)formData);
        }

    }
}
