package com.velritec.app.moudle.index;

final class TodaySaleLoadMoreListener implements com.scwang.smartrefresh.layout.e.a_2 {

    final TodaySaleActivity activity;

    @Override
    public final void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        // The page is advanced first so reloadData loads the following page.
        activity.setPage(activity.getPage() + 1);
        TodaySaleActivity.reloadData(activity);
    }

    TodaySaleLoadMoreListener(TodaySaleActivity activity) {
        this.activity = activity;
    }
}
