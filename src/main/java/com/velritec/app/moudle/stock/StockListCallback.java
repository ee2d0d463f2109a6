/*
 * Receives the reply to one StockListFragment page request and merges it only if the fragment's
 * offset is unchanged since the request was sent. A first page (offset 0) replaces the list,
 * stores the total and shows or hides the empty tips view; later pages are appended. onFinish ends
 * any running pull refresh or load-more, whatever the result.
 */
package com.velritec.app.moudle.stock;

import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

final class StockListCallback extends DefaultSubscriber<BaseRequset<SuperItems<StockItem>>> {
    final StockListFragment fragment;
    private final int requestOffset;
    StockListCallback(StockListFragment fragment){
        this.fragment = fragment;
        // Created in requestList just as the request goes out, so this captures that request's
        // offset. Example: if a refresh sets the offset to 0 while a reply for offset 15 is still
        // in flight, that reply is dropped.
        this.requestOffset = StockListFragment.getOffset(fragment);
    }
    @Override
    public void onSuccess(BaseRequset<SuperItems<StockItem>> requset, int i) {
        // A null or failed response, or one for another page than the current, leaves the list,
        // total and tips view unchanged.
        if (requset != null && requset.isOk() && requestOffset == StockListFragment.getOffset(fragment)) {
            if (StockListFragment.getOffset(fragment) == 0) {
                StockListFragment.getItems(fragment).clear();
                StockListFragment.setTotal(fragment, requset.getData().getTotal());
                if (requset.getData().getItems().isEmpty()) {
                    StockListFragment.getTipsView(fragment).show();
                } else {
                    StockListFragment.getTipsView(fragment).hide();
                }
            }
            StockListFragment.getItems(fragment).addAll(requset.getData().getItems());
            StockListFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (StockListFragment.getPtrFrame(fragment).isRefreshing())
            StockListFragment.getPtrFrame(fragment).refreshComplete();
        if (StockListFragment.getLoadMoreListView(fragment).isLoading()) StockListFragment.getLoadMoreListView(fragment).loadComplete();
    }
}
