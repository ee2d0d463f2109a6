/*
 * Handles the title bar's right button by opening DeliveryInfoActivity through IntentHelper, with
 * the order's delivery items as the object it carries.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;

import com.velritec.app.datamodel.order.DeliveryItems;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

import java.util.List;

final class DeliveryInfoClickListener implements TitleLayout.OnRightClickListener {
   @Override
   public final void onRightClick() {
      // The launch context is ShippingActivity's Activity reference. The item list is read from
      // the captured order detail at click time, not when the listener is built.
      Activity context = ShippingActivity.getActivity(this.activity);
      List<DeliveryItems> deliveryItems = this.orderDetail.getDeliveryItems();
      Class target = DeliveryInfoActivity.class;
      IntentHelper.Companion.startActivityWithObjectAfterClass(context, target, deliveryItems);
   }

   final OrderDetail orderDetail;
   final ShippingActivity activity;

   DeliveryInfoClickListener(ShippingActivity activity, OrderDetail orderDetail) {
      this.activity = activity;
      this.orderDetail = orderDetail;
   }
}
