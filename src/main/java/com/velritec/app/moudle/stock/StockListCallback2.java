/*
 * Receives inventory list replies for StockFragment and merges them into the fragment's dataList.
 * The offset recorded at construction lets onSuccess drop replies for a page the fragment has
 * moved away from. onFinished closes the refresh and load-more indicators on every completion.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

public final class StockListCallback2 extends DefaultSubscriber<BaseRequset<SuperItems<StockItem>>> {
    final StockFragment fragment;
    /**
     * Captured when loadData creates this callback, after the offset for the request has been set.
     */
    private final int requestOffset;

    StockListCallback2(StockFragment stockFragment) {
        super();
        this.fragment = stockFragment;
        this.requestOffset = StockFragment.getOffset(stockFragment);
    }

    @Override
    public void onSuccess(BaseRequset<SuperItems<StockItem>> requset, int i) {
        // A null or failed reply changes nothing, so rows already shown stay.
        // A reply for a page other than the current one is also ignored.
        if (requset != null && requset.isOk() && this.requestOffset == StockFragment.getOffset(this.fragment)) {
            // A first-page reply clears the old rows, stores the new total and shows the tips view
            // only when no items came back.
            if (StockFragment.getOffset(this.fragment) == 0) {
                StockFragment.getDataList(this.fragment).clear();
                StockFragment.setTotal(this.fragment, requset.getData().getTotal());
                if (requset.getData().getItems().isEmpty()) {
                    StockFragment.getTipsView(this.fragment).show();
                } else {
                    StockFragment.getTipsView(this.fragment).hide();
                }
            }
            // For example, with 15 rows held and a reply at offset 15 bringing 10 items, dataList
            // grows to 25.
            StockFragment.getDataList(this.fragment).addAll(requset.getData().getItems());
            StockFragment.getAdapter(this.fragment).notifyDataSetChanged();
        }
    }

    @Override
    public void onFinished() {
        // This runs even for ignored or failed replies, so the spinners never stay open.
        super.onFinished();
        if (StockFragment.getPtrLayout(this.fragment).isRefreshing()) {
            StockFragment.getPtrLayout(this.fragment).refreshComplete();
        }
        if (StockFragment.getLoadMoreListView(this.fragment).isLoading()) {
            StockFragment.getLoadMoreListView(this.fragment).loadComplete();
        }
    }
}
