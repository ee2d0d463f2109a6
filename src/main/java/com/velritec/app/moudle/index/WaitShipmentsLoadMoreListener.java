package com.velritec.app.moudle.index;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

final class WaitShipmentsLoadMoreListener implements OnLoadMoreListener {

    final WaitShipmentsActivity activity;

    WaitShipmentsLoadMoreListener(WaitShipmentsActivity activity) {
        this.activity = activity;
    }

    /**
     * Moves to the page after the groups shown (20 a page) before requesting, so a page that failed
     * is asked for again. Unlike refresh, existing groups are kept.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        WaitShipmentsActivity shipmentsActivity = this.activity;
        shipmentsActivity.setPageIndex(shipmentsActivity.getGroups().size() / 20 + 1);
        WaitShipmentsActivity.requestData(this.activity);
    }
}
