/*
 * Handles the reply to one stock-item page request for StockItemFragment by appending the items to
 * its shared list and refreshing the adapter. onFinish then ends the pull-to-refresh and load-more
 * indicators.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

public final class StockItemCallback extends DefaultSubscriber<BaseRequset<SuperItems<StockItem>>> {
    final StockItemFragment fragment;
    /**
     * Holds the offset at construction time. For example, a load-more at offset 15 that is
     * overtaken by a refresh resetting the offset to 0 has its late reply dropped.
     */
    private final int requestOffset;

    @Override
    public void onSuccess(BaseRequset<SuperItems<StockItem>> data, int responseCode) {
        // A reply for another page than the current one is ignored.
        if (data != null && data.isOk() && requestOffset == StockItemFragment.getOffset(fragment)) {
            // the first page replaces the list and decides between list and empty tips
            if (StockItemFragment.getOffset(fragment) == 0) {
                StockItemFragment.getItems(fragment).clear();
                // The total is taken only from the first page, and later pages keep it.
                StockItemFragment.setTotal(fragment, data.getData().getTotal());
                if (data.getData().getItems().isEmpty()) {
                    StockItemFragment.getTipsView(fragment).showEmpty();
                } else {
                    StockItemFragment.getTipsView(fragment).showContent();
                }
            }
            StockItemFragment.getItems(fragment).addAll(data.getData().getItems());
            StockItemFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after both success and failure, so the indicators stop even when the reply was
        // dropped.
        if (StockItemFragment.getPtrFrame(fragment).isRefreshing()) {
            StockItemFragment.getPtrFrame(fragment).refreshComplete();
        }
        if (StockItemFragment.getLoadMoreListView(fragment).isLoading()) {
            StockItemFragment.getLoadMoreListView(fragment).loadComplete();
        }
    }

    StockItemCallback(StockItemFragment fragment) {
        super();
        this.fragment = fragment;
        this.requestOffset = StockItemFragment.getOffset(fragment);
    }
}
