/*
 * Processes one incoming message event for the message list. It resets the adapter, then builds
 * the group message by one of three routes: an empty name for the user's own message, the stored
 * nickname for a known sender, or a user lookup whose callback builds the message for an unknown
 * sender. It then updates the empty-tips view from the fragment's message list.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.BaseFragment;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.msg.CurrentMsgEvent;
import com.velritec.app.datamodel.msg.MsgBean;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.GroupMemberDao;

final class IncomingMessageTask
  implements Runnable
{
  /**
   * The fragment whose adapter, message list and tips view this task updates. UserInfoCallback
   * also reads this field.
   */
  final MessageListFragment parent;
  /**
   * The event being processed. UserInfoCallback reads it to build the message after the lookup.
   */
  final CurrentMsgEvent event;

  IncomingMessageTask(MessageListFragment parent, CurrentMsgEvent event)
  {
    this.parent = parent;
    this.event = event;
  }
  
  @Override
  public final void run()
  {
    MessageListFragment.getAdapter(this.parent).reset();
    // The sender is looked up by the event's username in the local member store, and a null result
    // means the sender is not cached.
    ChatGroupUser user = GroupMemberDao.getInstance().findByImUserId(this.event.getUsername());
    MsgBean msgBean = new MsgBean();
    // Own messages are checked first, so they never trigger a lookup and always get an empty name.
    if (this.event.isMy())
    {
      MessageListFragment.buildGroupMessageFor(this.parent, "", this.event, msgBean);
    }
    else if (user == null)
    {
      // unknown sender: fetch the user first, the callback builds the message
      MessageListFragment fragment = this.parent;
      SupplierApi api = BaseFragment.Companion.getApi();
      String username = this.event.getUsername();
      // The event's username is passed as the cellphone for the lookup, and the same msgBean goes
      // to the callback so it fills that object.
      MessageListFragment.handleRequestResultFor(fragment, api.getUserByCellphone(username), new UserInfoCallback(this, msgBean));
    }
    else
    {
      MessageListFragment fragment = this.parent;
      String nickname = user.getUserNickname();
      MessageListFragment.buildGroupMessageFor(fragment, nickname, this.event, msgBean);
    }
    // This check runs right after the branch above, whichever branch was taken.
    if (!AppUtils.companion.isNotEmptyCollection(MessageListFragment.getMessages(this.parent))) {
      MessageListFragment.getTipsView(this.parent).show();
    } else {
      MessageListFragment.getTipsView(this.parent).hide();
    }
  }
}
