package com.velritec.app.moudle.stock;

import com.velritec.app.ViewIds;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.obratra.base.view.LoadMoreListView;

import kotlin.jvm.internal.Intrinsics;

public final class StockBillRefreshHandler extends PtrDefaultHandler {
    final StockBillActivity activity;

    StockBillRefreshHandler(StockBillActivity stockBillActivity) {
        super();
        this.activity = stockBillActivity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frameLayout) {
        Intrinsics.checkParameterIsNotNull(frameLayout, "frame");
        // Without a network nothing is requested, so the header is closed here. With a network,
        // paging restarts from page 1 with load-more turned back on.
        if (!NetworkUtil.isNetworkConnected()) {
            ((PtrClassicFrameLayout) this.activity.getView(ViewIds.pf_bill)).refreshComplete();
            return;
        }
        StockBillActivity.setPage(this.activity, 1);
        ((LoadMoreListView) this.activity.getView(ViewIds.lv_bill)).setCanload(true);
        StockBillActivity.loadData(this.activity);
    }
}
