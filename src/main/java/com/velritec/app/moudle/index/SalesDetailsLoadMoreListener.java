package com.velritec.app.moudle.index;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

final class SalesDetailsLoadMoreListener implements OnLoadMoreListener {
    final SalesDetailsActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page follows the rows shown (30 a page: 60 shown asks for page 3), so a failed page
        // is asked for again. The callback then stores the page the response reports.
        this.activity.setPage(this.activity.getSalesItems().size() / 30 + 1);
        SalesDetailsActivity.refresh(this.activity);
    }

    SalesDetailsLoadMoreListener(SalesDetailsActivity activity) {
        this.activity = activity;
    }
}
