/*
 * Restarts RecommandFragment's article list from its first page when the user pulls to refresh.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public final class RecommandRefreshHandler extends PtrDefaultHandler {
    final RecommandFragment fragment;

    RecommandRefreshHandler(RecommandFragment recommandFragment) {
        this.fragment = recommandFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frameLayout) {
        // Without a network connection the refresh is ended at once
        if (!NetworkUtil.isNetworkConnected()) {
            RecommandFragment.getRefreshLayout(this.fragment).refreshComplete();
            return;
        }
        LoadingHelper.showLoading(this.fragment.fatherActivity);
        // Load-more is turned back on because it may have been switched off at the end of an
        // earlier list. The offset is zeroed before loadData so the request asks for the first
        // page.
        RecommandFragment.getListView(this.fragment).setCanload(true);
        RecommandFragment.setOffset(this.fragment, 0);
        RecommandFragment.loadData(this.fragment);
    }
}
