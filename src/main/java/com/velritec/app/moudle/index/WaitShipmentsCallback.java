/*
 * Handles the wait-shipments response for a WaitShipmentsActivity. An OK response's data goes to
 * showSummary, and onFinish stops both the refresh and the load-more indicators of the activity's
 * SmartRefreshLayout.
 */
package com.velritec.app.moudle.index;

import android.view.View;

import com.velritec.app.datamodel.index.WaitShipmentData;
import com.velritec.app.http.BaseRequset;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WaitShipmentsCallback extends com.velritec.app.http.DefaultSubscriber<BaseRequset<WaitShipmentData>> {
    final WaitShipmentsActivity activity;

    @Override
    public void onSuccess(BaseRequset<WaitShipmentData> t, int code) {
        if (t != null && t.isOk()) {
            WaitShipmentsActivity.showSummary(this.activity, t.getData());
        }

    }

    @Override
    public void onFinish() {
        // The view under smart_refresh_ll is cast to SmartRefreshLayout, so any other view type
        // there throws ClassCastException. The view is looked up again for the second call.
        View refreshView = this.activity.getView(com.velritec.app.ViewIds.smart_refresh_ll);
        ((SmartRefreshLayout)refreshView).finishRefresh();
        refreshView = this.activity.getView(com.velritec.app.ViewIds.smart_refresh_ll);
        ((SmartRefreshLayout)refreshView).finishLoadMore();
    }

    WaitShipmentsCallback(WaitShipmentsActivity activity) {
        super();
        this.activity = activity;
    }

}
