package com.velritec.app.moudle.stock;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.LoadMoreListView;

/**
 * Requests the next page while fewer items are shown than the total. Once all are shown, load-more
 * is turned off and the xlistview_no_data toast appears.
 */
final class TodeliverLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final TodeliverActivity activity;

    @Override
    public final void onLoadMore() {
        if (TodeliverActivity.access$getItems$p(activity).size() < TodeliverActivity.access$getTotal$p(activity)) {
            TodeliverActivity.access$setPage$p(activity, TodeliverActivity.access$getPage$p(activity) + 1);
            TodeliverActivity.access$requestData(activity);
        } else {
            ((LoadMoreListView) activity._$_findCachedViewById(ViewIds.qlv)).setCanload(false);
            String string = activity.getString(R.string.xlistview_no_data);
            TodeliverActivity.access$showToast(activity, string);
        }
    }

    TodeliverLoadMoreListener(TodeliverActivity $outer) {
        this.activity = $outer;
    }
}
