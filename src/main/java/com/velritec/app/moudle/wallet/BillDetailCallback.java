/*
 * Handles the payment-record detail reply for BillofWithActivity. Only a non-null response whose
 * isOk() is true passes its data to showBook; any other reply is ignored here.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.datamodel.wallet.PaymentBook;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class BillDetailCallback extends DefaultSubscriber<BaseRequset<PaymentBook>> {
    final BillofWithActivity billofWithActivity;


    BillDetailCallback(BillofWithActivity billofWithActivity) {
        // constructor with default arguments
        super();
        this.billofWithActivity = billofWithActivity;
    }

    @Override // com.velritec.app.http.DefaultSubscriber
    public void onSuccess(BaseRequset<PaymentBook> baseRequset, int i) {
        if (baseRequset != null && baseRequset.isOk()) {
            BillofWithActivity.showBook(this.billofWithActivity, baseRequset.getData());
        }
    }
}
