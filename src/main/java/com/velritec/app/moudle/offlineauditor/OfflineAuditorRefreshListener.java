/*
 * Drives pull-to-refresh for a review list. With a network connection it shows the loading
 * indicator, turns load-more back on, restarts at page 1 and reloads. Without a connection it only
 * closes the pull header.
 */
package com.velritec.app.moudle.offlineauditor;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineAuditorRefreshListener extends PtrDefaultHandler {
    final OfflineAuditorListFragment fragment;

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        if (NetworkUtil.isNetworkConnected()) {
            LoadingHelper.show(this.fragment.activity);
            // Load-more must be turned back on because LoadMoreListener switches it off once every
            // row has loaded.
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
