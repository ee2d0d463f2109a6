/*
 * Applies a page of withdrawal records to WithDrawRecordActivity, then stops its loading
 * indicators. A reply for offset 0, as sent after a pull-to-refresh, resets the stored total and
 * clears the list before the new items are appended. Replies for later offsets only append.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.WithdrawBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.LoadMoreListView;

public final class WithdrawRecordCallback extends DefaultSubscriber<BaseRequset<SuperItems<WithdrawBean>>> {
    final WithDrawRecordActivity activity;

    WithdrawRecordCallback(WithDrawRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseRequset<SuperItems<WithdrawBean>> t, int requestCode) {
        if(t != null && t.isOk()) {
            // pageNo holds a record offset: WithdrawRecordRefreshListener sets it to 0, and
            // load-more sets it to the number of records held.
            if(WithDrawRecordActivity.getPageNo(this.activity) == 0) {
                WithDrawRecordActivity.setTotalPages(this.activity, t.getData().getTotal());
                WithDrawRecordActivity.getRecords(this.activity).clear();
                // An empty first page turns load-more off; a refresh turns it back on.
                if(t.getData().getItems().isEmpty()) {
                    ((LoadMoreListView)this.activity.findCachedView(ViewIds.lv_bill)).setCanload(false);
                }
            }

            WithDrawRecordActivity.getRecords(this.activity).addAll(t.getData().getItems());
            WithDrawRecordActivity.getRecordAdapter(this.activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onFinished() {
        // Indicators are stopped when the response has been handled.
        super.onFinished();
        // Each indicator is completed only while it is active, so finishing a refresh leaves
        // load-more untouched, and the other way round.
        PtrFrameLayout frame = (PtrClassicFrameLayout)this.activity.findCachedView(ViewIds.pf_bill);
        if(frame.isRefreshing()) {
            ((PtrClassicFrameLayout)this.activity.findCachedView(ViewIds.pf_bill)).refreshComplete();
        }

        LoadMoreListView listView = (LoadMoreListView)this.activity.findCachedView(ViewIds.lv_bill);
        if(listView.isLoading()) {
            ((LoadMoreListView)this.activity.findCachedView(ViewIds.lv_bill)).onLoadComplete();
        }

    }
}
