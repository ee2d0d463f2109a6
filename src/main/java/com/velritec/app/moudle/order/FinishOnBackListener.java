/*
 * Closes the ShippingActivity when the title bar's left button is pressed.
 */
package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

final class FinishOnBackListener implements TitleLayout.OnLeftClickListener {
   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }

   final ShippingActivity activity;

   FinishOnBackListener(ShippingActivity activity) {
      this.activity = activity;
   }
}
