/*
 * Applies one page of the paged bill query to the bill screen, and stops the pull-to-refresh and
 * load-more indicators when the request ends. The activity's page field decides the mode: page 1
 * replaces the totals and the payments list, while later pages append to it. The total stored here
 * is what the load-more listener compares with the loaded count to decide whether to ask for
 * another page.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.BizofPaymentBookData;
import com.velritec.app.datamodel.wallet.PaymentBookData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.AppUtils;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BillListCallback extends DefaultSubscriber<BaseRequset<BizofPaymentBookData>> {
    final BillActivity activity;

    BillListCallback(BillActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // This runs after both success and failure, so neither indicator is left running after a
        // failed request.
        super.onFinished();
        PtrClassicFrameLayout pullToRefreshFrame = (PtrClassicFrameLayout) activity.findCachedView(ViewIds.pf_bill);
        if (pullToRefreshFrame.isRefreshing()) {
            ((PtrClassicFrameLayout) activity.findCachedView(ViewIds.pf_bill)).refreshComplete();
        }
        LoadMoreListView listView = (LoadMoreListView) activity.findCachedView(ViewIds.lv_bill);
        Intrinsics.checkExpressionValueIsNotNull(listView, "lv_bill");
        if (listView.isLoading()) {
            ((LoadMoreListView) activity.findCachedView(ViewIds.lv_bill)).loadComplete();
        }
    }

    @Override
    public void onSuccess(BaseRequset<BizofPaymentBookData> response, int statusCode) {
        if (response != null && response.isOk()) {
            BillActivity billActivity = activity;
            PaymentBookData paymentBookVoPage = response.getData().getPaymentBookVoPage();
            Intrinsics.checkExpressionValueIsNotNull(paymentBookVoPage, "body.data.paymentBookVoPage");
            BillActivity.setTotal(billActivity, paymentBookVoPage.getTotal());
            // Page 1 is what the refresh handler sets. The income and spending totals are
            // rewritten and the old entries are dropped before the new page is appended below.
            if (BillActivity.getPage(activity) == 1) {
                BillActivity.getTvIncome(activity).setText(AppUtils.Companion.formatMoney(response.getData().getTotalIncome()));
                BillActivity.getTvPay(activity).setText(AppUtils.Companion.formatMoney(response.getData().getTotalSpending()));
                BillActivity.getPayments(activity).clear();
                PaymentBookData paymentBookBookData = response.getData().getPaymentBookVoPage();
                Intrinsics.checkExpressionValueIsNotNull(paymentBookBookData, "body.data.paymentBookVoPage");
                // An empty first page turns load-more off; the refresh handler is what turns it
                // back on.
                if (!AppUtils.Companion.isNotEmptyCollection(paymentBookBookData.getItems())) {
                    ((LoadMoreListView) activity.findCachedView(ViewIds.lv_bill)).setCanload(false);
                }
            }
            ArrayList arrayList = BillActivity.getPayments(activity);
            PaymentBookData paymentBookBooks = response.getData().getPaymentBookVoPage();
            Intrinsics.checkExpressionValueIsNotNull(paymentBookBooks, "body.data.paymentBookVoPage");
            // For page 2 and later, entries go after the existing ones, so 10 loaded plus a page
            // of 10 gives 20 rows.
            arrayList.addAll(paymentBookBooks.getItems());
            BillActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
