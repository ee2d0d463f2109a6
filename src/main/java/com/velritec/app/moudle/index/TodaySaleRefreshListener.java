/*
 * Restarts the today's sales list on pull-to-refresh. It empties the items, redraws the now-empty
 * list, resets paging to 1 and requests the data again.
 */
package com.velritec.app.moudle.index;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

final class TodaySaleRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final TodaySaleActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.getSalerItems().clear();
        // Notifying right after the clear stops the adapter from drawing rows the list no longer
        // holds.
        this.activity.adapter.notifyDataSetChanged();
        this.activity.setPage(1);
        TodaySaleActivity.reloadData(this.activity);
    }

    TodaySaleRefreshListener(TodaySaleActivity activity) {
        this.activity = activity;
    }
}
