/*
 * Closes BankInfoActivity by calling finish on it when the left button of its title layout is
 * clicked.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

final class BankInfoBackListener implements TitleLayout.OnLeftClickListener {
    final BankInfoActivity activity;

    BankInfoBackListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
