package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.wallet.SetPayPasswordActivity;
import com.velritec.app.moudle.wallet.WalletSettingActivity;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.IntentHelper;

/**
 * The pay password entry opens the wallet settings, or the pay password setup when none is set yet,
 * as the wallet's own entry does.
 */
final class PayPasswordClickListener implements View.OnClickListener {
    final PersonalFragment host;

    PayPasswordClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.companion.isPayPasswordSet()) {
            IntentHelper.Companion.startActivity(this.host.fatherActivity, WalletSettingActivity.class);
        } else {
            IntentHelper.Companion.startActivityWithBoolean(this.host.fatherActivity, false, SetPayPasswordActivity.class);
        }
    }
}
