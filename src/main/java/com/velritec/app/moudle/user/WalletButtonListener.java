/*
 * Click handler that opens MyWalletActivity from the host fragment's activity.
 */
package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.wallet.MyWalletActivity;
import com.velritec.app.util.IntentHelper;

final class WalletButtonListener implements View.OnClickListener {
    final PersonalFragment host;

    WalletButtonListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        // fatherActivity is passed without the null check that the other listeners use.
        IntentHelper.Companion.startActivity(this.host.fatherActivity, MyWalletActivity.class);
    }
}
