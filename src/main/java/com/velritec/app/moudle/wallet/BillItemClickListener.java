/*
 * Opens the detail screen for a tapped bill entry. The click position is shifted by the list's
 * header count to index the activity's payments list, and the entry's event type name picks the
 * screen: the withdrawal detail for CASH_WITHDRAWAL, the order detail for any other name. Either
 * screen is started with the entry's payment book id.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.PaymentBook;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.LoadMoreListView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final class BillItemClickListener implements AdapterView.OnItemClickListener {
    final BillActivity activity;

    BillItemClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ListView listView = (LoadMoreListView) activity.findCachedView(ViewIds.lv_bill);
        Intrinsics.checkExpressionValueIsNotNull((Object) listView, "lv_bill");
        // Taps on header rows give a negative index and are ignored; with one header, position 3
        // maps to payments[2].
        if (i - listView.getHeaderViewsCount() >= 0) {
            ArrayList list = BillActivity.getPayments(activity);
            ListView listView2 = (LoadMoreListView) activity.findCachedView(ViewIds.lv_bill);
            Intrinsics.checkExpressionValueIsNotNull((Object) listView2, "lv_bill");
            Object obj = list.get(i - listView2.getHeaderViewsCount());
            Intrinsics.checkExpressionValueIsNotNull(obj, "list[position - lv_bill.headerViewsCount]");
            PaymentBook paymentBook = (PaymentBook) obj;
            String name = paymentBook.getPaymentEventType().getName();
            // A null type name throws a NullPointerException, so neither screen is opened.
            if (name == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (Intrinsics.areEqual((Object) name, (Object) "CASH_WITHDRAWAL")) {
                Activity context = BillActivity.getActivity(this.activity);
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                IntentHelper.Companion.startActivityWithLong(context, paymentBook.getPaymentBookId(), BillofWithActivity.class);
            } else {
                Activity context = BillActivity.getActivity(this.activity);
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                IntentHelper.Companion.startActivityWithLong(context, paymentBook.getPaymentBookId(), BillofOrderActivity.class);
            }
        }
    }
}
