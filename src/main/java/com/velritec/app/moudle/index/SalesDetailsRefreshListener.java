package com.velritec.app.moudle.index;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.c_2;

final class SalesDetailsRefreshListener implements c_2 {
    final SalesDetailsActivity activity;

    @Override
    public final void a(h_2 refreshLayout) {
        // The list is cleared and the page reset to 1 before reloading, because the callback
        // appends every page it gets.
        this.activity.getSalesItems().clear();
        this.activity.setPage(1);
        SalesDetailsActivity.refresh(this.activity);
    }

    SalesDetailsRefreshListener(SalesDetailsActivity activity) {
        this.activity = activity;
    }
}
