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
        // Example: total 25 with 20 items loaded moves the offset from 15 to 30. The step of 15
        // matches the page size the request asks for.
        if (StockListFragment.getItems(fragment).size() < StockListFragment.getTotal(fragment)) {
            StockListFragment.setOffset(fragment, StockListFragment.getOffset(fragment) + 15);
            LoadingHelper.show(fragment.activity);
            StockListFragment.loadData(fragment);
        } else {
            // Everything is loaded, so paging stops and a no-more-data message is shown. A pull
            // refresh turns paging back on.
            StockListFragment.getLoadMoreListView(fragment).setCanload(false);
            StockListFragment stockListFragment = fragment;
            String string = stockListFragment.getString(R.string.xlistview_no_data);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.xlistview_no_data)");
            StockListFragment.showMessage(stockListFragment, string);
        }
    }
}
