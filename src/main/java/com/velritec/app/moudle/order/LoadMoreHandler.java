package com.velritec.app.moudle.order;

import com.velritec.app.R;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;

final class LoadMoreHandler implements LoadMoreListView.OnLoadMoreListener {
    final OrderListFragment2 fragment;

    LoadMoreHandler(OrderListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // The next page is fetched only while fewer orders are loaded than the total. The offset is
        // the count shown, so a page that failed is asked for again.
        if (OrderListFragment2.getOrders(this.fragment).size() < OrderListFragment2.getTotal(this.fragment)) {
            OrderListFragment2.setOffset(this.fragment, OrderListFragment2.getOrders(this.fragment).size());
            LoadingHelper.showLoading(this.fragment.fatherActivity);
            OrderListFragment2.loadOrders(this.fragment);
            return;
        }
        // Once everything is loaded, further load-more calls are switched off and a no-more-data
        // toast is shown.
        OrderListFragment2.getLoadMoreListView(this.fragment).setCanload(false);
        String string = this.fragment.getString(R.string.xlistview_no_data);
        OrderListFragment2.showToast(this.fragment, string);
    }
}
