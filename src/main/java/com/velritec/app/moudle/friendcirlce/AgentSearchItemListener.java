/*
 * Opens the chat screen for the agent tapped in the search results, passing the bean along with a
 * position of -1.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.moudle.chat.NewChatActivity;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

final class AgentSearchItemListener<T>
  implements ItemRemoveCallback<CircleFriendBean>
{
  final AgentSearchActivity agentSearchActivity;

  AgentSearchItemListener(AgentSearchActivity agentSearchActivity)
  {
    this.agentSearchActivity = agentSearchActivity;
  }
  
  @Override
  public final void onItem(CircleFriendBean bean, int position, int viewType)
  {
    Activity context = AgentSearchActivity.getActivity(this.agentSearchActivity);
    IntentHelper.Companion.startActivityWithObjectPosition(context, bean, -1, NewChatActivity.class);
  }
}
