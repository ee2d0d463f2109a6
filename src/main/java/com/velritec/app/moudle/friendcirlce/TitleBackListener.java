/*
 * Closes GroupDeleteMemberActivity when the left button of its title bar is tapped.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.view.TitleLayout;

final class TitleBackListener implements TitleLayout.OnLeftClickListener {
   final GroupDeleteMemberActivity activity;

   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }

   TitleBackListener(GroupDeleteMemberActivity activity) {
      this.activity = activity;
   }
}
