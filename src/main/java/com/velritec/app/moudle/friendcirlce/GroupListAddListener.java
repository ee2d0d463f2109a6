/*
 * Opens the invite-group-member screen when the right button of the group list's title bar is
 * clicked, using GroupListActivity's activity as the context.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

final class GroupListAddListener
  implements TitleLayout.OnRightClickListener
{
  final GroupListActivity groupListActivity;

  GroupListAddListener(GroupListActivity groupListActivity)
  {
    this.groupListActivity = groupListActivity;
  }
  
  @Override
  public final void onRightClick()
  {
    Activity context = GroupListActivity.getActivity(this.groupListActivity);
    IntentHelper.Companion.startActivity(context, InviteGroupMemberActivity.class);
  }
}
