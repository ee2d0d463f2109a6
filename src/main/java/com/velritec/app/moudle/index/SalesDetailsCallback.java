/*
 * Handles the paged sales-detail reply for SalesDetailsActivity. On a successful reply with data
 * it stores the reported page, appends that page's rows to the activity's list, enables load-more
 * only while fewer rows are held than the reported total, and redraws the adapter. Whatever the
 * outcome, onFinished stops both the refresh and load-more animations.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.index.SalesDetailItemData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class SalesDetailsCallback extends DefaultSubscriber<BaseRequset<SuperItems<SalesDetailItemData>>> {
    final SalesDetailsActivity activity;

    @Override
    public void onSuccess(BaseRequset<SuperItems<SalesDetailItemData>> request, int code) {
        if (request != null && request.isOk() && request.getData() != null) {
            List<SalesDetailItemData> items = request.getData().getItems();
            this.activity.setPage(request.getData().getPage());
            this.activity.getSalesItems().addAll(items);
            SmartRefreshLayout layout = (SmartRefreshLayout) this.activity.getView(ViewIds.refreshLayout);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(layout, "refreshLayout");
            // Example: 60 rows held against a total of 75 keeps load-more on; once 75 are held it
            // is turned off.
            layout.setEnableLoadMore(this.activity.getSalesItems().size() < request.getData().getTotal());
            this.activity.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void onFinished() {
        ((SmartRefreshLayout) this.activity.getView(ViewIds.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) this.activity.getView(ViewIds.refreshLayout)).finishLoadMore();
    }

    SalesDetailsCallback(SalesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
