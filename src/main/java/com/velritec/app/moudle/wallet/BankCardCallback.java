/*
 * Fills the bank card screen from a card-info response. On a successful result it writes the
 * branch name into the bank name view, and the account number, shortened through
 * AppUtils.getLastFourDigits, into the number view. A failed or null response leaves both views
 * untouched.
 */
package com.velritec.app.moudle.wallet;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.BankCardIfo;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.AppUtils;

public final class BankCardCallback extends DefaultSubscriber<BaseRequset<BankCardIfo>> {
    final BankCardActivity activity;

    BankCardCallback(BankCardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseRequset<BankCardIfo> t, int requestCode) {
        if(t != null && t.isOks()) {
            TextView bankNameView = (TextView)this.activity.findCachedView(ViewIds.tv_bankName);
            BankCardIfo data = t.getData();
            // A response without data passes a null name, which a TextView shows as empty text.
            bankNameView.setText(data != null?data.getBankBranchName():null);
            TextView bankNumView = (TextView)this.activity.findCachedView(ViewIds.bank_num);
            BankCardIfo data1 = t.getData();
            String bankAccountNumber;
            // A missing card or a missing account number becomes an empty string, so
            // getLastFourDigits always gets a non-null argument.
            if(data1 == null || (bankAccountNumber = data1.getBankAccountNumber()) == null) {
                bankAccountNumber = "";
            }

            bankNumView.setText(AppUtils.Companion.getLastFourDigits(bankAccountNumber));
        }
    }
}
