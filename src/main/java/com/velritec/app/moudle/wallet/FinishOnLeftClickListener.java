/*
 * Closes the pay-password screen when the title bar's left button is tapped, by calling finish on
 * the activity it was built with.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

final class FinishOnLeftClickListener implements TitleLayout.OnLeftClickListener {
   final SetPayPasswordActivity activity;

   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }

   FinishOnLeftClickListener(SetPayPasswordActivity activity) {
      this.activity = activity;
   }
}
