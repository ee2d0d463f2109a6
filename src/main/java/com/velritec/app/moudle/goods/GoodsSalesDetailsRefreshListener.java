package com.velritec.app.moudle.goods;

final class GoodsSalesDetailsRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final GoodsSalesDetalisActivity activity;

    /**
     * Goes back to page 1 and empties both lists before requesting, so no rows from earlier pages
     * remain.
     */
    @Override
    public final void a(com.scwang.smartrefresh.layout.a.h_2 it) {
        this.activity.setPage(1);
        this.activity.getUserGroups().clear();
        this.activity.getSalesDetails().clear();
        this.activity.requestSalesData();
    }

    GoodsSalesDetailsRefreshListener(GoodsSalesDetalisActivity activity) {
        this.activity = activity;
    }
}
