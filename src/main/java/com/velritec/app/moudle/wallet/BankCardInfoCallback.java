/*
 * Shows the user's bank account number on the withdrawal input screen once the bank card request
 * returns. The view is touched only when the response is non-null and passes isOks.
 */
package com.velritec.app.moudle.wallet;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.BankCardIfo;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import kotlin.jvm.internal.Intrinsics;

public final class BankCardInfoCallback extends DefaultSubscriber<BaseRequset<BankCardIfo>> {
    final WithDrwalsInActivity activity;

    BankCardInfoCallback(WithDrwalsInActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onSuccess(BaseRequset<BankCardIfo> result, int statusCode) {
        // A null or failed response leaves whatever number was shown before unchanged.
        if (result != null && result.isOks()) {
            TextView textView = (TextView) activity.findCachedView(ViewIds.tv_userBankCardId);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_userBankCardId");
            BankCardIfo data = result.getData();
            // A response with no data sets null text, which empties the view.
            textView.setText(data != null ? data.getBankAccountNumber() : null);
        }
    }
}
