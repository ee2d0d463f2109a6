package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import com.velritec.app.R;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;

/**
 * Next-page trigger for the order list.
 */
final class OrderListLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final OrderListFragment fragment;    

    OrderListLoadMoreListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override  
    public final void onLoadMore() {
        // Fetches more only while fewer orders are held than the total. The offset is the count
        // held, so a page that failed is asked for again.
        if(OrderListFragment.getOrders(this.fragment).size() < OrderListFragment.getTotal(this.fragment)) {
            OrderListFragment.setOffset(this.fragment, OrderListFragment.getOrders(this.fragment).size());
            LoadingHelper.show(this.fragment.fatherActivity);
            OrderListFragment.reloadOrders(this.fragment);
            return;
        }

        // Once everything is loaded, further load-more is turned off and the no-data tip is shown.
        OrderListFragment.getLoadMoreListView(this.fragment).setCanload(false);
        OrderListFragment fragment = this.fragment;
        String message = fragment.getString(R.string.xlistview_no_data);

        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.xlistview_no_data)");
        OrderListFragment.showTip(fragment, message);
    }
}
