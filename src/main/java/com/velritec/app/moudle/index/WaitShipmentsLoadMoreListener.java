package com.velritec.app.moudle.index;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.e.a_2;

final class WaitShipmentsLoadMoreListener implements a_2 {

    final WaitShipmentsActivity activity;

    WaitShipmentsLoadMoreListener(WaitShipmentsActivity activity) {
        this.activity = activity;
    }

    /**
     * Moves to the next page before requesting. Unlike refresh, existing groups are kept.
     */
    @Override
    public final void b(RefreshLayout refreshLayout) {
        WaitShipmentsActivity shipmentsActivity = this.activity;
        shipmentsActivity.setPageIndex(shipmentsActivity.getPageIndex() + 1);
        WaitShipmentsActivity.requestData(this.activity);
    }
}
