/*
 * Starts a pull-to-refresh of StockListFragment. With no network it ends the pull at once.
 * Otherwise it re-enables load-more, resets the offset to zero and requests the first page.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import kotlin.jvm.internal.Intrinsics;

public final class PullRefreshHandler extends PtrDefaultHandler {
    final StockListFragment fragment;
    PullRefreshHandler(StockListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        if(!NetworkUtil.isNetworkConnected()){
            // No request will run, so StockListCallback.onFinish will not end the pull; it must be
            // ended here or the header keeps spinning.
            StockListFragment.getPtrFrame(fragment).refreshComplete();
            return;
        }
        LoadingHelper.show(fragment.activity);
        StockListFragment.getLoadMoreListView(fragment).setCanload(true);
        StockListFragment.setOffset(fragment, 0);
        StockListFragment.loadData(fragment);
    }
}
