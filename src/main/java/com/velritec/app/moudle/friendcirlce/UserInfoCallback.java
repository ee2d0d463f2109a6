/*
 * Finishes building a message once the unknown sender's profile arrives. It stores the cellphone,
 * photo and nickname in the local member store, then builds the group message with the fetched
 * nickname, using the task's fragment and event.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.ChatUserBean;
import com.velritec.app.datamodel.msg.MsgBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.GroupMemberDao;

public final class UserInfoCallback
  extends DefaultSubscriber<BaseRequset<ChatUserBean>>
{
  final IncomingMessageTask task;
  final MsgBean msgBean;

  UserInfoCallback(IncomingMessageTask task, MsgBean msgBean)
  {
    super();
    this.task = task;
    this.msgBean = msgBean;
  }
  
  @Override
  public void onSuccess(BaseRequset<ChatUserBean> requset, int requestCode)
  {
    // If the response is null or isOks is false, neither the store update nor the message build
    // happens.
    if ((requset != null) && (requset.isOks()))
    {
      // The cellphone is the key for the update, matching the cellphone lookup that
      // IncomingMessageTask ran with the event's username.
      GroupMemberDao.getInstance().updateMember(requset.getData().getCellphone(), requset.getData().getPhoto(), requset.getData().getNickname());
      MessageListFragment fragment = this.task.parent;
      String nickname = requset.getData().getNickname();
      MessageListFragment.buildGroupMessageFor(fragment, nickname, this.task.event, this.msgBean);
    }
  }
}
