/*
 * Opens OrderDetailActivity for a tapped order. It passes the order's id through IntentHelper and
 * launches from the owning fragment's activity; the view id and position are not used.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

final class OrderItemClickListener<T> implements ItemRemoveCallback<OrderDetail> {
   @Override
   public final void onItemClick(OrderDetail item, int viewId, int position) {
      Activity activity = this.fragment.activity;
      Class target = OrderDetailActivity.class;
      IntentHelper.Companion.startActivityWithValue(activity, item.getOrderId(), target);
   }

   final OrderListFragment fragment;

   OrderItemClickListener(OrderListFragment fragment) {
      this.fragment = fragment;
   }
}
