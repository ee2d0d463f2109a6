package com.velritec.app.moudle.stock;

import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

/**
 * Applies one page of stock items to the fragment and ends the refresh or load-more indicators
 * when the request finishes.
 */
final class StockListCallback extends DefaultSubscriber<BaseRequset<SuperItems<StockItem>>> {
    final StockListFragment outer;
    private final int requestOffset;
    StockListCallback(StockListFragment outer){
        this.outer = outer;
        this.requestOffset = StockListFragment.getOffset(outer);
    }
    @Override
    public void onSuccess(BaseRequset<SuperItems<StockItem>> requset, int i) {
        BaseRequset<SuperItems<StockItem>> baseRequset = requset;
        StockListFragment outer1 = outer;
        // A null or failed response, or one for another page than the current, leaves the list,
        // total and tips view unchanged.
        if (baseRequset != null && baseRequset.isOk() && requestOffset == StockListFragment.getOffset(outer1)) {
            // Offset 0 means a first load or a refresh. Clear the old rows and take the new total,
            // and show the tips view only when the first page is empty.
            if (StockListFragment.getOffset(outer1) == 0) {
                StockListFragment.getItems(outer1).clear();
                StockListFragment.setTotal(outer1, baseRequset.getData().getTotal());
                if (baseRequset.getData().getItems().isEmpty()) {
                    StockListFragment.getTipsView(outer1).show();
                } else {
                    StockListFragment.getTipsView(outer1).hide();
                }
            }
            // Later pages only append. Total and the tips view keep the values from the first
            // page.
            StockListFragment.getItems(outer1).addAll(baseRequset.getData().getItems());
            StockListFragment.getAdapter(outer1).notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        // Ends whichever indicator is running, so neither spinner stays stuck after a request.
        super.onFinish();
        StockListFragment outer1 = outer;
        if (StockListFragment.getPtrFrame(outer1).isRefreshing())
            StockListFragment.getPtrFrame(outer1).refreshComplete();
        if (StockListFragment.getLoadMoreListView(outer1).isLoading()) StockListFragment.getLoadMoreListView(outer1).loadComplete();
    }
}
