/*
 * Closes the withdraw filter screen when the title bar's left button is tapped, by calling finish
 * on the activity it holds.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

/**
 * 返回
 */
final class WithdrawFilterBackListener implements TitleLayout.OnLeftClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    WithdrawFilterBackListener(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
