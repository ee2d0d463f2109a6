/*
 * Handles pull-to-refresh on the order list fragment by reloading the list from its first order.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public final class RefreshHandler extends PtrDefaultHandler {
    final OrderListFragment2 fragment;

    RefreshHandler(OrderListFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // With no network, the refresh indicator is stopped at once and nothing is requested.
        if (!NetworkUtil.isNetworkConnected()) {
            OrderListFragment2.getPtr(this.fragment).refreshComplete();
            return;
        }
        LoadingHelper.showLoading(this.fragment.fatherActivity);
        // Load-more is turned back on, since LoadMoreHandler turns it off once every order is
        // loaded. Offset 0 makes loadOrders fetch the first page.
        OrderListFragment2.getLoadMoreListView(this.fragment).setCanload(true);
        OrderListFragment2.setOffset(this.fragment, 0);
        OrderListFragment2.loadOrders(this.fragment);
    }
}
