/*
 * Finishes the preview activity when the title bar's left button is pressed, closing that screen.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.TitleLayout;

final class FinishClickListener implements TitleLayout.OnLeftClickListener {
   final NotiPrewActivity activity;

   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }

   FinishClickListener(NotiPrewActivity activity) {
      this.activity = activity;
   }
}
