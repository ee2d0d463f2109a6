package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

/**
 * Left title button of {@link MyWalletActivity}: closes the screen.
 */
final class WalletLeftClickListener implements TitleLayout.OnLeftClickListener {
    final MyWalletActivity activity;

    /**
     * Only this activity is finished, so the screen that started the wallet shows again.
     */
    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    WalletLeftClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }
}
