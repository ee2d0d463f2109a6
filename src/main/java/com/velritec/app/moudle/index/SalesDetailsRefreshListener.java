/*
 * Pull-to-refresh handler for SalesDetailsActivity: empties the shown rows, redraws the empty
 * list, resets to page 1 and asks the activity to fetch again, so the reply is appended to an
 * empty list.
 */
package com.velritec.app.moudle.index;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

final class SalesDetailsRefreshListener implements OnRefreshListener {
    final SalesDetailsActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.getSalesItems().clear();
        this.activity.getAdapter().notifyDataSetChanged();
        this.activity.setPage(1);
        SalesDetailsActivity.refresh(this.activity);
    }

    SalesDetailsRefreshListener(SalesDetailsActivity activity) {
        this.activity = activity;
    }
}
