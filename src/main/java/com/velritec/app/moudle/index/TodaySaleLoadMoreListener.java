package com.velritec.app.moudle.index;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

final class TodaySaleLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    final TodaySaleActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page follows the rows shown (30 a page), so a page that failed is asked for again.
        activity.setPage(activity.getSalerItems().size() / 30 + 1);
        TodaySaleActivity.reloadData(activity);
    }

    TodaySaleLoadMoreListener(TodaySaleActivity activity) {
        this.activity = activity;
    }
}
