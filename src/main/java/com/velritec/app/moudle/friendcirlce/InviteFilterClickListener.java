/*
 * Shows the agent-level popup of InviteGroupMemberActivity, anchored to the tv_filter view, when
 * the filter control is tapped; the view comes from the activity's findCachedViewById lookup at
 * click time.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;

final class InviteFilterClickListener implements android.view.View.OnClickListener {
   final InviteGroupMemberActivity activity;

   @Override
   public final void onClick(View view) {
      AgentLevelPopup popup = InviteGroupMemberActivity.getPopupWindow(this.activity);
      TextView filterView = (TextView)this.activity.findCachedViewById(ViewIds.tv_filter);
      popup.show(filterView);
   }

   InviteFilterClickListener(InviteGroupMemberActivity activity) {
      this.activity = activity;
   }
}
