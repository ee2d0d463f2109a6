package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.wallet.MyWalletActivity;
import com.velritec.app.util.IntentHelper;

/**
 * Opens the wallet screen. The host fragment's fatherActivity is the launching context, so it must
 * be set before a click arrives.
 */
final class WalletClickListener implements View.OnClickListener {
    final PersonalFragment host;

    WalletClickListener(PersonalFragment paramPersonalFragment) {
        this.host = paramPersonalFragment;
    }

    @Override
    public final void onClick(View paramView) {
        IntentHelper.Companion.startActivity(this.host.fatherActivity, MyWalletActivity.class);
    }
}
