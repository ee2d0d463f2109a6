/*
 * Pull-to-refresh handler for StockFragment. With a network it reloads from the first row; without
 * one it closes the header immediately.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class StockRefreshHandler extends PtrDefaultHandler {
    final StockFragment fragment;

    StockRefreshHandler(StockFragment stockFragment) {
        super();
        this.fragment = stockFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frameLayout) {
        Intrinsics.checkParameterIsNotNull(frameLayout, "frame");
        // Without a network no request is sent, so no callback will follow. That is why refreshComplete() is
        // called here directly.
        if (!NetworkUtil.isNetworkConnected()) {
            StockFragment.getPtrLayout(this.fragment).refreshComplete();
            return;
        }
        // Load-more is re-enabled because it may have been switched off when the rows reached the
        // total. The offset is reset before requestData, because the new callback records it and
        // clears the list only at 0.
        LoadingHelper.show(this.fragment.activity);
        StockFragment.getLoadMoreListView(this.fragment).setCanload(true);
        StockFragment.setOffset(this.fragment, 0);
        StockFragment.requestData(this.fragment);
    }
}
