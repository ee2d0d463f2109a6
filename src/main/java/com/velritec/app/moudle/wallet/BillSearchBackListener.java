/*
 * Closes the bill search screen when the title bar's left button is tapped, by calling finish on
 * the activity it holds.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

/**
 * 返回页面
 */
final class BillSearchBackListener implements TitleLayout.OnLeftClickListener {
    final BillSearchActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    BillSearchBackListener(BillSearchActivity billSearchActivity) {
        this.activity = billSearchActivity;
    }
}
