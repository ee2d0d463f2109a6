/*
 * Opens the group chat screen for the tapped ChatGroup, passing the group as the object extra.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.moudle.chat.NewGroupChatActivity;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

final class GroupListItemListener<T>
  implements ItemRemoveCallback<ChatGroup>
{
  final GroupListActivity groupListActivity;

  GroupListItemListener(GroupListActivity groupListActivity)
  {
    this.groupListActivity = groupListActivity;
  }
  
  @Override
  public final void onItem(ChatGroup group, int position, int viewType)
  {
    Activity context = GroupListActivity.getActivity(this.groupListActivity);
    IntentHelper.Companion.startActivityWithObjectExtra(context, group, NewGroupChatActivity.class);
  }
}
