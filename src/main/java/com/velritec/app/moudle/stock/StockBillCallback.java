/*
 * Receives stock bill list replies for StockBillActivity. A successful reply for page 1 resets the
 * list and the stored total and toggles the empty-tips view, and every successful reply appends
 * its items and refreshes the adapter. onFinished then ends whichever pull-to-refresh or load-more
 * indicator is active.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.stock.Stockbillitems;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;

import kotlin.jvm.internal.Intrinsics;

public final class StockBillCallback extends DefaultSubscriber<BaseRequset<SuperItems<Stockbillitems>>> {
    final StockBillActivity activity;

    StockBillCallback(StockBillActivity stockBillActivity) {
        super();
        this.activity = stockBillActivity;
    }

    @Override
    public void onSuccess(BaseRequset<SuperItems<Stockbillitems>> requset, int i) {
        // A null or failed reply leaves the list and its views unchanged, though onFinished still
        // ends the indicators.
        if (requset != null && requset.isOk()) {
            // The page is read from the activity when the reply arrives, not when the request was
            // sent.
            if (StockBillActivity.getPage(this.activity) == 1) {
                // Only a first-page reply clears the list and takes the total, so later pages add
                // to rows already held.
                StockBillActivity.getItems(this.activity).clear();
                StockBillActivity.setTotal(this.activity, requset.getData().getTotal());
                if (requset.getData().getItems().isEmpty()) {
                    ((TipsView) this.activity.getView(ViewIds.tipsView)).show();
                } else {
                    ((TipsView) this.activity.getView(ViewIds.tipsView)).hide();
                }
            }
            // Appending after the optional clear means a page 1 reply replaces the list and any
            // other page extends it.
            StockBillActivity.getItems(this.activity).addAll(requset.getData().getItems());
            StockBillActivity.getAdapter(this.activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onFinished() {
        // The parent's finish handling runs first. The indicators are then closed only when they
        // are active, so an idle header or footer is left untouched.
        super.onFinished();

        PtrFrameLayout pf_bill=(PtrClassicFrameLayout) this.activity.getView(ViewIds.pf_bill);
        Intrinsics.checkExpressionValueIsNotNull((Object) pf_bill, "pf_bill");
        if (pf_bill.isRefreshing()) {
            ((PtrClassicFrameLayout) this.activity.getView(ViewIds.pf_bill)).refreshComplete();
        }

        LoadMoreListView lV_bill=(LoadMoreListView) this.activity.getView(ViewIds.lv_bill);
        Intrinsics.checkExpressionValueIsNotNull((Object) lV_bill, "lv_bill");
        if (lV_bill.isLoading()) {
            ((LoadMoreListView) this.activity.getView(ViewIds.lv_bill)).loadComplete();
        }
    }
}
