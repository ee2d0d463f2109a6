package com.velritec.app.moudle.stock;

import com.velritec.app.R;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;

/**
 * Loads more by setting the offset to the number of items shown while fewer items are shown than the total.
 */
final class StockItemLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final StockItemFragment fragment;

    @Override
    public final void onLoadMore() {
        if (StockItemFragment.getItems(fragment).size() < StockItemFragment.getTotal(fragment)) {
            // Example: 15 of 35 shown sends offset 15, then 30; at 35 of 35 load-more is
            // switched off.
            StockItemFragment.setOffset(fragment, StockItemFragment.getItems(fragment).size());
            LoadingHelper.showLoading(fragment.fatherActivity);
            StockItemFragment.requestData(fragment);
        } else {
            StockItemFragment.getLoadMoreListView(fragment).setCanload(false);
            String string = fragment.getString(R.string.xlistview_no_data);
            StockItemFragment.showToast(fragment, string);
        }
    }

    StockItemLoadMoreListener(StockItemFragment fragment) {
        this.fragment = fragment;
    }
}
