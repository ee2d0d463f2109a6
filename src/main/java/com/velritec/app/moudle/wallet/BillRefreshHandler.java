/*
 * Starts a pull-to-refresh of the bill list. It resets to page 1 and re-enables load-more before
 * reloading, so BillListCallback treats the reply as a fresh first page.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.ViewIds;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import com.obratra.base.view.LoadMoreListView;
import kotlin.jvm.internal.Intrinsics;

public final class BillRefreshHandler extends PtrDefaultHandler {
    final BillActivity activity;

    BillRefreshHandler(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        // Without a network, the refresh indicator is closed at once and no request is made,
        // leaving the list as it was.
        if (!NetworkUtil.isNetworkConnected()) {
            ((PtrClassicFrameLayout) activity.findCachedView(ViewIds.pf_bill)).refreshComplete();
            return;
        }
        BillActivity.setPage(activity, 1);
        ((LoadMoreListView) activity.findCachedView(ViewIds.lv_bill)).setCanload(true);
        BillActivity.reloadBills(activity);
    }
}
