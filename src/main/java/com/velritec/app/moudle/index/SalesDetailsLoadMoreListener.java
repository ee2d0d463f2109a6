package com.velritec.app.moudle.index;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

final class SalesDetailsLoadMoreListener implements OnLoadMoreListener {
    final SalesDetailsActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, e.g. after page 2 this asks for page 3. The
        // callback then stores the page the response reports.
        this.activity.setPage(this.activity.getPage() + 1);
        SalesDetailsActivity.refresh(this.activity);
    }

    SalesDetailsLoadMoreListener(SalesDetailsActivity activity) {
        this.activity = activity;
    }
}
