/*
 * Scrolls the chat list in ChatActivity to its last row when run. If the list is empty, the
 * position passed is -1.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.ListView;

import com.velritec.app.ViewIds;

final class ChatScrollTask
  implements Runnable
{
  final ChatActivity activity;

  ChatScrollTask(ChatActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    ListView localListView = (ListView)this.activity.findView(ViewIds.chat_list);
    ListView localListView2 = (ListView)this.activity.findView(ViewIds.chat_list);
    localListView.setSelection(localListView2.getCount() - 1);
  }
}
