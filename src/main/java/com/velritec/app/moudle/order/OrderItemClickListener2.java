/*
 * Opens ShipmentOrderDetailActivity for a clicked order row. It passes the order's id through
 * IntentHelper, starting from the fragment's fatherActivity; the row position and clicked view id
 * are ignored.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

final class OrderItemClickListener2<T> implements ItemRemoveCallback<OrderDetail> {
    final OrderListFragment2 fragment;

    @Override
    public final void onItemClick(OrderDetail orderDetail, int position, int viewId) {
        Activity activity = fragment.fatherActivity;
        IntentHelper.Companion.startActivityWithValue(activity, orderDetail.getOrderId(), ShipmentOrderDetailActivity.class);
    }

    OrderItemClickListener2(OrderListFragment2 fragment) {
        this.fragment = fragment;
    }
}
