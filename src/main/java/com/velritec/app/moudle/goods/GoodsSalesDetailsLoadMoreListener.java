package com.velritec.app.moudle.goods;

final class GoodsSalesDetailsLoadMoreListener implements com.scwang.smartrefresh.layout.e.a_2 {
    final GoodsSalesDetalisActivity activity;

    @Override
    public final void b(com.scwang.smartrefresh.layout.a.h_2 it) {
        GoodsSalesDetalisActivity detailsActivity = this.activity;
        // The page is raised before the request. A non-empty response later overwrites it with the
        // server's page.
        detailsActivity.setPage(detailsActivity.getPage() + 1);
        this.activity.requestSalesData();
    }

    GoodsSalesDetailsLoadMoreListener(GoodsSalesDetalisActivity activity) {
        this.activity = activity;
    }
}
