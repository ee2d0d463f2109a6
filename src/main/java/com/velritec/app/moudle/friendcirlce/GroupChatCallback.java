/*
 * Handles the group-member response for a group chat. On success it replaces the locally stored
 * members of the current group and refreshes the adapter. On the first page it also scrolls the
 * list to the end.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.ListView;

import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.msg.RefreshGruopListEvent;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.ViewIds;
import com.velritec.app.util.GroupMemberDao;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class GroupChatCallback
  extends DefaultSubscriber
{
  final GroupChatActivity activity;

  GroupChatCallback(GroupChatActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result, int requestCode)
  {
    handleMembers((BaseRequset)result, requestCode);
  }
  
  public void handleMembers(BaseRequset<List<ChatGroupUser>> requset, int requestCode)
  {
    // The failure branch only reacts to one response code. Any other failure, or a null response,
    // does nothing.
    if ((requset != null) && (requset.isOk()))
    {
      // Members are stored under the current group's id, replacing whatever was cached for that
      // group before.
      GroupMemberDao.getInstance().replaceGroupMembers(requset.getData(), GroupChatActivity.getGroup(this.activity).getId());
      GroupChatActivity.getAdapter(this.activity).notifyDataSetChanged();
      // Only page 0 jumps to the bottom, so loading older pages keeps the user's scroll position.
      if (GroupChatActivity.getPage(this.activity) == 0)
      {
        ListView localListView = (ListView)this.activity.getViewById(ViewIds.chat_list);
        ListView localListView2 = (ListView)this.activity.getViewById(ViewIds.chat_list);
        localListView.setSelection(localListView2.getCount() - 1);
      }
    }
    else if ("9020".equals(requset != null ? requset.code : null))
    {
      // When the code string equals "9020", an event carrying the group's IM id is posted on the
      // default bus.
      EventBus.getDefault().post(new RefreshGruopListEvent(GroupChatActivity.getGroup(this.activity).getImGroupId()));
    }
  }
}
