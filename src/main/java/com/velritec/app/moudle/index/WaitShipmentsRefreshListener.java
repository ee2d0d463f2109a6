/*
 * Restarts the shipment list from page 1. Groups are cleared and the adapter is told before the
 * request, so the old rows vanish at once and the load-more page number, computed from
 * groups.size() / 20, starts over.
 */
package com.velritec.app.moudle.index;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

final class WaitShipmentsRefreshListener implements OnRefreshListener {

    final WaitShipmentsActivity activity;

    WaitShipmentsRefreshListener(WaitShipmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.setPageIndex(1);
        this.activity.getGroups().clear();
        this.activity.adapter.notifyDataSetChanged();
        WaitShipmentsActivity.requestData(this.activity);
    }
}
