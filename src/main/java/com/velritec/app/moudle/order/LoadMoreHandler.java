package com.velritec.app.moudle.order;

import com.velritec.app.R;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;

final class LoadMoreHandler implements LoadMoreListView.OnLoadMoreListener {
    final OrderListFragment2 fragment;

    LoadMoreHandler(OrderListFragment2 orderListFragment22) {
        this.fragment = orderListFragment22;
    }

    @Override
    public final void onLoadMore() {
        // The next page is fetched only while fewer orders are loaded than the total. The offset
        // advances by one page of 15, so 15 becomes 30.
        if (this.fragment.getOrders().size() < this.fragment.getTotal()) {
            OrderListFragment2 orderListFragment22 = this.fragment;
            orderListFragment22.setOffset(orderListFragment22.getOffset() + 15);
            LoadingHelper.showLoading(this.fragment.fatherActivity);
            this.fragment.refresh();
            return;
        }
        // Once everything is loaded, further load-more calls are switched off and a no-more-data
        // toast is shown.
        this.fragment.getLoadMoreListView().setCanload(false);
        OrderListFragment2 orderListFragment22 = this.fragment;
        String string = orderListFragment22.getString(R.string.xlistview_no_data);
        orderListFragment22.showToast(string);
    }
}
