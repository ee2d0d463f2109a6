/*
 * Closes the bill order screen when the title bar's left button is tapped, by calling finish on
 * the activity it holds.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

/**
 * 返回
 */
final class BillOrderBackListener implements TitleLayout.OnLeftClickListener {
    final BillofOrderActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    BillOrderBackListener(BillofOrderActivity billofOrderActivity) {
        this.activity = billofOrderActivity;
    }
}
