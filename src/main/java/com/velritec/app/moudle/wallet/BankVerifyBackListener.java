/*
 * Finishes the bank verification code screen when the left button of its title bar is tapped.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

final class BankVerifyBackListener implements TitleLayout.OnLeftClickListener {
    final BankVerifyCodeActivity activity;

    BankVerifyBackListener(BankVerifyCodeActivity bankVerifyCodeActivity) {
        activity = bankVerifyCodeActivity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }
}
