package com.velritec.app.moudle.goods;

final class GoodsSalesDetailsLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    final GoodsSalesDetalisActivity activity;

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        GoodsSalesDetalisActivity detailsActivity = this.activity;
        // The page follows the rows shown (20 a page), so a page that failed or came back empty is
        // asked for again. A non-empty response later overwrites it with the server's page.
        detailsActivity.setPage(detailsActivity.getSalesDetails().size() / 20 + 1);
        this.activity.requestSalesData();
    }

    GoodsSalesDetailsLoadMoreListener(GoodsSalesDetalisActivity activity) {
        this.activity = activity;
    }
}
