/*
 * Handles pull-to-refresh on the withdrawal record list. Without a network it ends the refresh at
 * once. Otherwise it resets the offset to 0, turns load-more back on and reloads, so
 * WithdrawRecordCallback replaces the list.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.ViewIds;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.obratra.base.view.LoadMoreListView;

public final class WithdrawRecordRefreshListener extends PtrDefaultHandler {
    final WithDrawRecordActivity activity;

    WithdrawRecordRefreshListener(WithDrawRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (!NetworkUtil.isNetworkConnected()) {
            ((PtrClassicFrameLayout)this.activity.findCachedView(ViewIds.pf_bill)).refreshComplete();
            return;
        }
        WithDrawRecordActivity.setPageNo(this.activity, 0);
        ((LoadMoreListView)this.activity.findCachedView(ViewIds.lv_bill)).setCanload(true);
        WithDrawRecordActivity.loadRecords(this.activity);

    }
}
