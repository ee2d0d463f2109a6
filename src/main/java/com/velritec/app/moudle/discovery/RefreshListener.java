package com.velritec.app.moudle.discovery;

import com.velritec.app.util.NetworkUtil;
import com.obratra.base.pulltorefresh.PtrDefaultHandler;
import com.obratra.base.pulltorefresh.PtrFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener extends PtrDefaultHandler {
    final DocumentListFragment fragment;

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        // When offline, the refresh ends at once so the header does not keep spinning. When
        // online, the list restarts from the first page.
        if (!NetworkUtil.isNetworkConnected()) {
            DocumentListFragment.getRefreshLayout(fragment).refreshComplete();
            return;
        }
        DocumentListFragment.reloadFirstPage(fragment);
    }

    RefreshListener(DocumentListFragment documentListFragment) {
        super();
        this.fragment = documentListFragment;
    }
}
