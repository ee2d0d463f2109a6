package com.velritec.app.moudle.stock;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.LoadMoreListView;

/**
 * Loads the next bill page while fewer items are shown than the total; the page follows the items
 * shown (20 a page).
 */
final class StockBillLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final StockBillActivity activity;

    @Override
    public final void onLoadMore() {
        // Example: 20 of 45 shown requests the next page; 45 of 45 stops load-more until a
        // pull-to-refresh turns it back on.
        if (StockBillActivity.getItems(activity).size() < StockBillActivity.getTotal(activity)) {
            StockBillActivity.setPage(activity, StockBillActivity.getItems(activity).size() / 20 + 1);
            StockBillActivity.loadData(activity);
        } else {
            ((LoadMoreListView) activity.findCachedViewById(ViewIds.lv_bill)).setCanload(false);
            String string = activity.getString(R.string.xlistview_no_data);
            activity.showToast(string);
        }
    }

    StockBillLoadMoreListener(StockBillActivity activity) {
        this.activity = activity;
    }
}
