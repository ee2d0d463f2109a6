package com.velritec.app.moudle.index;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

final class TodaySaleLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    final TodaySaleActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced first so reloadData loads the following page.
        activity.setPage(activity.getPage() + 1);
        TodaySaleActivity.reloadData(activity);
    }

    TodaySaleLoadMoreListener(TodaySaleActivity activity) {
        this.activity = activity;
    }
}
