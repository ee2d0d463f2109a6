/*
 * Opens ConfirmPswActivity with type 3 from the wallet settings screen's context whenever its view
 * is clicked. Unlike WalletSettingClickListener, it checks no payment setting first.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;

import com.velritec.app.moudle.setting.ConfirmPswActivity;
import com.velritec.app.util.ActivityNavigator;

final class WalletSettingPasswordListener implements View.OnClickListener {
    final WalletSettingActivity activity;

    WalletSettingPasswordListener(WalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity context = WalletSettingActivity.activityOf(this.activity);
        ActivityNavigator.Companion.startActivityWithType(context, 3, ConfirmPswActivity.class);
    }
}
