package com.velritec.app.moudle.stock;

import com.velritec.app.R;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;

import kotlin.jvm.internal.Intrinsics;

final class StockLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final StockFragment fragment;

    @Override
    public final void onLoadMore() {
        // getPageSize returns the server total. With 15 rows loaded and a total of 25, offset goes
        // from 0 to 15 and the next page is requested. Once rows reach the total, load-more is
        // switched off and a no-more-data message shows.
        if (StockFragment.getDataList(this.fragment).size() < StockFragment.getPageSize(this.fragment)) {
            StockFragment stockFragment = this.fragment;
            StockFragment.setOffset(stockFragment, StockFragment.getDataList(stockFragment).size());
            LoadingHelper.show(this.fragment.activity);
            StockFragment.requestData(this.fragment);
            return;
        }
        StockFragment.getLoadMoreListView(this.fragment).setCanload(false);
        StockFragment stockFragment2 = this.fragment;
        String string = stockFragment2.getString(R.string.xlistview_no_data);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.xlistview_no_data)");
        StockFragment.showMessage(stockFragment2, string);
    }

    StockLoadMoreListener(StockFragment stockFragment) {
        this.fragment = stockFragment;
    }
}
