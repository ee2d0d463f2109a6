/*
 * Closes the red packet main activity when the left button in its title bar is clicked.
 */
package com.velritec.app.moudle.redpacket;

import com.obratra.base.view.TitleLayout;

final class AgentRpMainTitleListener implements TitleLayout.OnLeftClickListener {
   final AgentRPMianActivity activity;

   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }

   AgentRpMainTitleListener(AgentRPMianActivity activity) {
      this.activity = activity;
   }
}
