/*
 * Passes a successful stock bill detail reply to StockBillDetailActivity.bindDetail. A null reply,
 * or one whose isOk is false, leaves the screen as it was.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.datamodel.stock.StockBillDetail;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class StockBillDetailCallback extends DefaultSubscriber<BaseRequset<StockBillDetail>> {
    final StockBillDetailActivity activity;

    @Override
    public void onSuccess(BaseRequset<StockBillDetail> data, int responseCode) {
        if (data != null && data.isOk()) {
            StockBillDetailActivity.bindDetail(activity, data.getData());
        }
    }

    StockBillDetailCallback(StockBillDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
