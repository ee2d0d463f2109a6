package com.velritec.app.moudle.order;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import com.obratra.base.pulltorefresh.PullToRefreshHandler;
import com.obratra.base.pulltorefresh.PullToRefreshLayout;

public final class RefreshHandler extends PullToRefreshHandler {
    final OrderListFragment2 fragment;

    RefreshHandler(OrderListFragment2 orderListFragment22) {
        super();
        this.fragment = orderListFragment22;
    }

    @Override
    public void onRefresh(PullToRefreshLayout frame) {
        // When offline, the pull gesture is ended at once so the spinner does not hang, and the
        // current list stays as it is.
        if (!NetworkUtil.isNetworkConnected()) {
            OrderListFragment2.getPtr(this.fragment).refreshComplete();
            return;
        }
        LoadingHelper.showLoading(this.fragment.fatherActivity);
        // A full refresh restarts from offset 0 and re-enables loading that LoadMoreHandler
        // switches off at the end.
        this.fragment.getLoadMoreListView().setCanload(true);
        this.fragment.setOffset(0);
        this.fragment.refresh();
    }
}
