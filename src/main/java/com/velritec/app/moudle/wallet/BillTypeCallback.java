/*
 * Loads the bill type choices for the search screen. A successful body is appended to the
 * activity's type list, the adapter is notified, and then the type dialog is shown.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.datamodel.wallet.BilltypeCommon;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

/**
 * Subscriber for the bill types. onSuccess passes the body on to onBillTypesLoaded.
 */
public final class BillTypeCallback extends DefaultSubscriber<BaseRequset<List<BilltypeCommon>>> {
    final BillSearchActivity activity;

    BillTypeCallback(BillSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseRequset<List<BilltypeCommon>> body, int statusCode) {
        onBillTypesLoaded(body, statusCode);
    }

    public void onBillTypesLoaded(BaseRequset<List<BilltypeCommon>> body, int statusCode) {
        // Types are appended, not replaced, so each successful call adds to any entries already in
        // the list. A failed or null body shows no dialog.
        if (body != null && body.isOk()) {
            BillSearchActivity.getBillTypes(activity).addAll(body.getData());
            BillSearchActivity.getAdapter(activity).notifyDataSetChanged();
            BillSearchActivity.showBillTypeDialogStatic(activity);
        }
    }
}
