/*
 * Closes the held StockBillDetailActivity by calling finish when the title bar's left button is
 * clicked.
 */
package com.velritec.app.moudle.stock;

import com.obratra.base.view.TitleLayout;

final class StockBillDetailTitleListener implements TitleLayout.OnLeftClickListener {
    final StockBillDetailActivity activity;

    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    StockBillDetailTitleListener(StockBillDetailActivity activity) {
        this.activity = activity;
    }
}
