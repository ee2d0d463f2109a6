/*
 * Closes StockBillActivity when the title bar's left button is tapped, by calling finish on the
 * held activity.
 */
package com.velritec.app.moudle.stock;

import com.obratra.base.view.TitleLayout;

final class StockBillBackListener implements TitleLayout.OnLeftClickListener {
    final StockBillActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    StockBillBackListener(StockBillActivity stockBillActivity) {
        this.activity = stockBillActivity;
    }
}
