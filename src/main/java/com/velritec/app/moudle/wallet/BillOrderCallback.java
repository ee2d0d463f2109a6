/*
 * Handles the bill request's response: when the wrapper is present and reports ok, its data is
 * cast to a PaymentBook and handed to the activity for display.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.datamodel.wallet.PaymentBook;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

/**
 * 返回请求的账单信息
 */
public final class BillOrderCallback extends DefaultSubscriber<BaseRequset<PaymentBook>> {
    final BillofOrderActivity activity;

    @Override
    public void onSuccess(BaseRequset<PaymentBook> baseRequset, int i) {
        // A null or not-ok response is ignored, so nothing is shown and no error appears.
        if (baseRequset != null && baseRequset.isOk()) {
            BillofOrderActivity.showBook(this.activity, (PaymentBook) baseRequset.getData());
        }
    }

    BillOrderCallback(BillofOrderActivity billofOrderActivity) {
        super();
        this.activity = billofOrderActivity;
    }
}
