/*
 * Applies a page of shipment orders to OrderListFragment2 through its static accessors, and stops
 * the refresh and load-more indicators when the request finishes.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

public final class OrderListCallback2 extends DefaultSubscriber<BaseRequset<SuperItems<OrderDetail>>> {

    OrderListCallback2(OrderListFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseRequset<SuperItems<OrderDetail>> data, int code) {
        // A null or not-ok response leaves the list untouched.
        if (data != null) {
            if (data.isOks()) {
                // Offset 0 marks a fresh load: the list is cleared, the total stored, and the
                // empty tip shown only if this first page has no items.
                if (OrderListFragment2.getOffset(fragment) == 0) {
                    OrderListFragment2.getOrders(fragment).clear();
                    OrderListFragment2.setTotal(fragment, data.getData().getTotal());
                    if (data.getData().getItems().isEmpty()) {
                        OrderListFragment2.getOrderTip(fragment).showEmpty();
                    } else {
                        OrderListFragment2.getOrderTip(fragment).hide();
                    }
                }
                // Later pages append to the same list the adapter shows, then the adapter is
                // notified.
                OrderListFragment2.getOrders(fragment).addAll(data.getData().getItems());
                OrderListFragment2.getAdapter(fragment).notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onFinish() {
        super.onFinish();
        // Each indicator is completed only if it is active, so both a pull refresh and a load-more
        // end here.
        if (OrderListFragment2.getPtr(fragment).isRefreshing()) {
            OrderListFragment2.getPtr(fragment).refreshComplete();
        }
        if (OrderListFragment2.getLoadMoreListView(fragment).isLoading()) {
            OrderListFragment2.getLoadMoreListView(fragment).loadComplete();
        }
    }

    final OrderListFragment2 fragment;
}
