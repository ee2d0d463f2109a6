/*
 * Pull-to-refresh handler for DocumentListFragment that reloads the list from its first page.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener extends PtrDefaultHandler {
    final DocumentListFragment fragment;

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        // Without a network the refresh is ended at once so the header does not stay spinning, and
        // no request is sent.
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
