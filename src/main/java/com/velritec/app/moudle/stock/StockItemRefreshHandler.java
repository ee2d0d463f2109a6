/*
 * Starts a pull-to-refresh for StockItemFragment. With a connection it shows loading, re-enables
 * load-more, resets the offset to 0 and refetches, so StockItemCallback replaces the list.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public final class StockItemRefreshHandler extends PtrDefaultHandler {
    final StockItemFragment fragment;

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // When offline, the refresh header is closed at once and nothing is fetched.
        if (!NetworkUtil.isConnected()) {
            StockItemFragment.getPtrFrame(fragment).refreshComplete();
            return;
        }
        LoadingHelper.showLoading(fragment.fatherActivity);
        StockItemFragment.getLoadMoreListView(fragment).setCanload(true);
        // The offset must be 0 before requestData, because the callback snapshots it and treats 0
        // as a replacing first page.
        StockItemFragment.setOffset(fragment, 0);
        StockItemFragment.requestData(fragment);
    }

    StockItemRefreshHandler(StockItemFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
