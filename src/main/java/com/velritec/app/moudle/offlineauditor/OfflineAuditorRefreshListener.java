package com.velritec.app.moudle.offlineauditor;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import com.obratra.base.pulltorefresh.PtrFrame;
import com.obratra.base.pulltorefresh.PullToRefreshHandler;

import e.c.b.Intrinsics;

/**
 * Pull-to-refresh for one audit list.
 */
public final class OfflineAuditorRefreshListener extends PullToRefreshHandler {
    final OfflineAuditorListFragment fragment;

    @Override
    public void onRefresh(PtrFrame frame) {
        Intrinsics.b(frame, "frame");
        // Offline, the indicator simply stops and the current rows stay.
        if (NetworkUtil.isNetworkConnected()) {
            LoadingHelper.show(this.fragment.activity);
            // Loading is turned back on because LoadMoreListener turns it off at the end of the
            // list, and the page resets to 1.
            OfflineAuditorListFragment.getLoadMoreListView(this.fragment).setCanload(true);
            OfflineAuditorListFragment.setPage(this.fragment, 1);
            OfflineAuditorListFragment.reloadData(this.fragment);
            return;
        }
        OfflineAuditorListFragment.getPtr(this.fragment).refreshComplete();
    }

    OfflineAuditorRefreshListener(OfflineAuditorListFragment fragment) {
        this.fragment = fragment;
    }
}
