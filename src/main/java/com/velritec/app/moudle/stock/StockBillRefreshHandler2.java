/*
 * Handles pull-to-refresh on StockBillActivity's pf_bill frame by reloading the bills from page 1
 * through StockBillActivity.loadData.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.ViewIds;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.obratra.base.view.LoadMoreListView;

public final class StockBillRefreshHandler2 extends PtrDefaultHandler {
    final StockBillActivity activity;

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Without a network the header is closed at once, and the page and the list stay
        // unchanged.
        if (!NetworkUtil.isConnected()) {
            ((PtrClassicFrameLayout) activity.findCachedViewById(ViewIds.pf_bill)).refreshComplete();
            return;
        }
        // pull to refresh restarts from the first page
        StockBillActivity.setPage(activity, 1);
        ((LoadMoreListView) activity.findCachedViewById(ViewIds.lv_bill)).setCanload(true);
        StockBillActivity.loadData(activity);
    }

    StockBillRefreshHandler2(StockBillActivity activity) {
        super();
        this.activity = activity;
    }
}
