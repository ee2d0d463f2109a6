/*
 * Starts the withdraw search when the search button is tapped, passing all work to the activity's
 * static search method; the tapped view is not used.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;

/**
 * 点击搜索
 */
final class WithdrawFilterClickListener implements View.OnClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onClick(View view) {
        WithdrawFilterActivity.search(this.activity);
    }

    WithdrawFilterClickListener(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
