/*
 * Handles the list's load-more event for StockListFragment. While fewer items are loaded than the
 * server total, it moves the offset and requests the next page. Otherwise it turns paging off and
 * shows a no-more-data toast.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.R;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;

import kotlin.jvm.internal.Intrinsics;

final class LoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final StockListFragment fragment;
    LoadMoreListener(StockListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onLoadMore() {
        // The offset is the count shown, so a failed page is asked for again. Example: 15 of 25
        // shown sends offset 15.
        if (StockListFragment.getItems(fragment).size() < StockListFragment.getTotal(fragment)) {
            StockListFragment.setOffset(fragment, StockListFragment.getItems(fragment).size());
            LoadingHelper.show(fragment.activity);
            StockListFragment.loadData(fragment);
        } else {
            // Once the items reach the total, load-more stays off until PullRefreshHandler turns
            // it back on with a pull refresh.
            StockListFragment.getLoadMoreListView(fragment).setCanload(false);
            StockListFragment stockListFragment = fragment;
            String string = stockListFragment.getString(R.string.xlistview_no_data);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.xlistview_no_data)");
            StockListFragment.showMessage(stockListFragment, string);
        }
    }
}
