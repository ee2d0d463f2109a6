/*
 * Closes BankCardActivity by calling finish on it when the left button of its title layout is
 * clicked.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

final class BankCardBackListener implements TitleLayout.OnLeftClickListener {
    final BankCardActivity activity;

    BankCardBackListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
