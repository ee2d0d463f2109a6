/*
 * Handles clicks on the bank card screen. When the activity's type is anything but 0, it opens
 * BankInfoActivity from the activity's context; with type 0 the click does nothing.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.ActivityNavigator;

final class BankCardClickListener implements View.OnClickListener {
    final BankCardActivity activity;

    BankCardClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(this.activity.getType() != 0) {
            Activity context = BankCardActivity.getActivity(this.activity);
            ActivityNavigator.Companion.startActivity(context, BankInfoActivity.class);
        }

    }
}
