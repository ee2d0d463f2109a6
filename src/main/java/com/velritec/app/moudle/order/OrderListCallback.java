/*
 * Merges order-list responses into OrderListFragment's shared orders list through the fragment's
 * static accessors. A successful response at offset 0 is a fresh load: it sets the total, clears
 * the list and switches the empty tip, and only then appends the items. At any other offset the
 * items are simply appended. onFinish then ends whichever spinner, pull-to-refresh or load-more,
 * is still running.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

public final class OrderListCallback extends DefaultSubscriber<BaseRequset<SuperItems<OrderDetail>>> {
    final OrderListFragment fragment;   

    OrderListCallback(OrderListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  
    public void onSuccess(BaseRequset<SuperItems<OrderDetail>> requset, int code) {
        // A null or failed response changes nothing, so the list keeps whatever it already showed.
        if(requset != null && requset.isOks()) {
            // The total is taken only from the first page, and later pages never change it. For
            // example, a first page of 15 items out of a total of 40 leaves 15 held.
            // OrderListLoadMoreListener keeps loading while fewer orders are held than that total.
            if(OrderListFragment.getOffset(this.fragment) == 0) {
                OrderListFragment.setTotal(this.fragment, requset.getData().getTotal());
                OrderListFragment.getOrders(this.fragment).clear();
                // The tip is shown only when the first page comes back empty. An empty later page
                // leaves the tip as it was.
                if(requset.getData().getItems().isEmpty()) {
                    OrderListFragment.getTipsView(this.fragment).show();
                }
                else {
                    OrderListFragment.getTipsView(this.fragment).hide();
                }
            }

            // This runs after the possible clear, so a fresh load replaces the list instead of
            // stacking on the old items. The adapter holds this same list, so notifying it is
            // enough to redraw.
            OrderListFragment.getOrders(this.fragment).addAll(requset.getData().getItems());
            OrderListFragment.getAdapter(this.fragment).notifyDataSetChanged();
        }
    }

    @Override  
    public void onFinish() {
        super.onFinish();
        // The header is completed only while a pull is in progress, so a request started by
        // load-more does not touch it.
        if(OrderListFragment.getPtrLayout(this.fragment).isRefreshing()) {
            OrderListFragment.getPtrLayout(this.fragment).refreshComplete();
        }

        // When the request ends, a load-more footer that is still loading is marked complete.
        if(OrderListFragment.getLoadMoreListView(this.fragment).isLoading()) {
            OrderListFragment.getLoadMoreListView(this.fragment).loadComplete();
        }
    }
}
