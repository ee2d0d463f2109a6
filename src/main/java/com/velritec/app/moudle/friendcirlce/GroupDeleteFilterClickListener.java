/*
 * Opens the agent-level popup of GroupDeleteMemberActivity, anchored to the tv_filter text view,
 * when the filter control is tapped; both the popup and the view are read from the activity at
 * click time.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;

final class GroupDeleteFilterClickListener implements android.view.View.OnClickListener {
   final GroupDeleteMemberActivity activity;

   @Override
   public final void onClick(View view) {
      AgentLevelPopup popup = GroupDeleteMemberActivity.getPopupWindow(this.activity);
      TextView filterView = (TextView)this.activity.getViewById(ViewIds.tv_filter);
      popup.show(filterView);
   }

   GroupDeleteFilterClickListener(GroupDeleteMemberActivity activity) {
      this.activity = activity;
   }
}
