package com.velritec.app.moudle.wallet;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.LoadMoreListView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests the next bill page while fewer entries are loaded than the server total.
 */
final class BillLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

    final BillActivity activity;

    BillLoadMoreListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        // With a total of 45 and 40 loaded, page 5 (10 a page) is reloaded, so a page that failed
        // is asked for again. Once 45 are loaded, load-more is switched off and the no-data
        // message is shown.
        if (BillActivity.getPayments(activity).size() < BillActivity.getTotal(activity)) {
            BillActivity.setPage(activity, BillActivity.getPayments(activity).size() / 10 + 1);
            BillActivity.reloadBills(activity);
            return;
        }
        ((LoadMoreListView) activity.findCachedView(ViewIds.lv_bill)).setCanload(false);
        BillActivity billActivity = activity;
        String string = activity.getString(R.string.xlistview_no_data);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.xlistview_no_data)");
        BillActivity.showMessage(billActivity, string);
    }
}
