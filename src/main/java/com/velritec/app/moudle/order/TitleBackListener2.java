/*
 * Closes the OrderListActivity when the title bar's left button is pressed;
 * OrderListActivity.initData attaches it.
 */
package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

final class TitleBackListener2 implements TitleLayout.OnLeftClickListener {
   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }

   final OrderListActivity activity;

   TitleBackListener2(OrderListActivity activity) {
      this.activity = activity;
   }
}
