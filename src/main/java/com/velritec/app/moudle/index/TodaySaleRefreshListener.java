package com.velritec.app.moudle.index;

/**
 * Pull-to-refresh on today's sales.
 */
final class TodaySaleRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final TodaySaleActivity activity;

    @Override
    public final void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        // Old rows are cleared and the page reset to 1 before reloading, so the reload replaces
        // the list.
        this.activity.getSalerItems().clear();
        this.activity.setPage(1);
        TodaySaleActivity.reloadData(this.activity);
    }

    TodaySaleRefreshListener(TodaySaleActivity activity) {
        this.activity = activity;
    }
}
