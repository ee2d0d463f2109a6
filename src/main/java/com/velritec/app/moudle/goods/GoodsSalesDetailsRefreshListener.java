/*
 * On pull-to-refresh, goes back to page 1 and clears both parallel lists together. It then
 * notifies the adapter before requesting again, so old rows are not shown while the first page
 * loads.
 */
package com.velritec.app.moudle.goods;

final class GoodsSalesDetailsRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final GoodsSalesDetalisActivity activity;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        this.activity.setPage(1);
        // Both lists are cleared in the same step, so group and child indexes stay aligned for the
        // adapter.
        this.activity.getUserGroups().clear();
        this.activity.getSalesDetails().clear();
        this.activity.getAdapter().notifyDataSetChanged();
        this.activity.requestSalesData();
    }

    GoodsSalesDetailsRefreshListener(GoodsSalesDetalisActivity activity) {
        this.activity = activity;
    }
}
