/*
 * Requests the next 30-item page of TodeliverActivity while fewer details are shown than the
 * total. Otherwise it disables load-more and shows the no-data toast.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.LoadMoreListView;

final class TodeliverLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final TodeliverActivity activity;

    @Override
    public final void onLoadMore() {
        if (activity.getDetails().size() < activity.getTotalCount()) {
            // The page number follows the details shown: 30 shown gives page 2, and 60 gives page
            // 3.
            activity.setPage(activity.getDetails().size() / 30 + 1);
            activity.fetchDetails();
        } else {
            ((LoadMoreListView) activity.findViewById(ViewIds.qlv)).setCanload(false);
            String string = activity.getString(R.string.xlistview_no_data);
            activity.showToast(string);
        }
    }

    TodeliverLoadMoreListener(TodeliverActivity activity) {
        this.activity = activity;
    }
}
