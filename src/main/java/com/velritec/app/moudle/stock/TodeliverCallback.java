/*
 * Appends each reply's delivery detail items to TodeliverActivity's list, updates its total and
 * refreshes the adapter. onFinish ends the qlv list's load-more indicator after every request.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.stock.TodeliverDetailData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.obratra.base.view.LoadMoreListView;

public final class TodeliverCallback extends DefaultSubscriber<BaseRequset<SuperItems<TodeliverDetailData>>> {
    final TodeliverActivity activity;

    @Override
    public void onSuccess(BaseRequset<SuperItems<TodeliverDetailData>> data, int responseCode) {
        if (data != null && data.isOk()) {
            // The total is overwritten on each successful page, and TodeliverLoadMoreListener
            // compares it with the number of details shown.
            activity.setTotalCount(data.getData().getTotal());
            activity.getDetails().addAll(data.getData().getItems());
            activity.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        LoadMoreListView listView = (LoadMoreListView) activity.findViewById(ViewIds.qlv);
        if (listView.isLoading()) {
            ((LoadMoreListView) activity.findViewById(ViewIds.qlv)).loadComplete();
        }
    }

    TodeliverCallback(TodeliverActivity activity) {
        super();
        this.activity = activity;
    }
}
