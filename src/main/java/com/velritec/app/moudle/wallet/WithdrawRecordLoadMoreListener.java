package com.velritec.app.moudle.wallet;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.LoadMoreListView;

final class WithdrawRecordLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final WithDrawRecordActivity activity;

    WithdrawRecordLoadMoreListener(WithDrawRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        // The offset is the number of records held, so a load that failed is asked for again. If
        // each load returns 10 records and the total is 25, loads run at offsets 10 and 20; once
        // 25 records are held, load-more stops and a no-data message is shown.
        if(WithDrawRecordActivity.getRecords(this.activity).size() < WithDrawRecordActivity.getTotalPages(this.activity)) {
            WithDrawRecordActivity.setPageNo(this.activity, WithDrawRecordActivity.getRecords(this.activity).size());
            WithDrawRecordActivity.loadRecords(this.activity);
        } else {
            ((LoadMoreListView)this.activity.findCachedView(ViewIds.lv_bill)).setCanload(false);
            WithDrawRecordActivity recordActivity = this.activity;
            String message = recordActivity.getString(R.string.xlistview_no_data);
            WithDrawRecordActivity.showMessage(recordActivity, message);
        }

    }
}
