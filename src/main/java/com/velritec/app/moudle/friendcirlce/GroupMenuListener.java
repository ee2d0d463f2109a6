/*
 * Maps a tap in the circle menu popup to a screen, launched from the fragment's parent activity.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.util.IntentHelper;

public final class GroupMenuListener
  implements CircleMenuPopupWindow.OnMenuItemClickListener
{
  final MessageListFragment parent;

  GroupMenuListener(MessageListFragment parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void onItemClick(int position)
  {
    // Index 0 opens the invite-member screen, 1 the address book and 2 the group list. Any other
    // index does nothing.
    switch (position)
    {
    case 0: 
      IntentHelper.Companion.startActivity(this.parent.fatherActivity, InviteGroupMemberActivity.class);
      return;
    case 1: 
      IntentHelper.Companion.startActivity(this.parent.fatherActivity, AddressBooksActivity.class);
      return;
    case 2: 
      IntentHelper.Companion.startActivity(this.parent.fatherActivity, GroupListActivity.class);
      return;
    default: 
      return;
    }
  }
}
