/*
 * Closes the red packet product activity when the left button in its title bar is clicked.
 */
package com.velritec.app.moudle.redpacket;

import com.obratra.base.view.TitleLayout;

final class AgentRpProductTitleListener implements TitleLayout.OnLeftClickListener {
   final AgentRPProductActivity activity;

   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }

   AgentRpProductTitleListener(AgentRPProductActivity activity) {
      this.activity = activity;
   }
}
