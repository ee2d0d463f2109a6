/*
 * Moves the group chat list in GroupChatActivity to its final row when run; an empty list gives
 * position -1.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.ListView;

import com.velritec.app.ViewIds;

final class GroupChatScrollTask
  implements Runnable
{
  final GroupChatActivity activity;

  GroupChatScrollTask(GroupChatActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    ListView localListView = (ListView)this.activity.getViewById(ViewIds.chat_list);
    ListView localListView2 = (ListView)this.activity.getViewById(ViewIds.chat_list);
    localListView.setSelection(localListView2.getCount() - 1);
  }
}
