/*
 * Handles the server reply that carries agent-level counts for GroupDeleteMemberActivity. On
 * success it hands the levels to the popup, appends every non-owner chat-group user to the
 * activity's member list, and selects the first level through the popup's callback. A null or
 * unsuccessful response changes nothing.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.AgentCount;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GroupDeleteResponseCallback extends DefaultSubscriber {
   final GroupDeleteMemberActivity activity;

   public void onResponse(BaseRequset<List<AgentCount>> response, int code) {
      if (response != null && response.isOk()) {
         GroupDeleteMemberActivity.getPopupWindow(this.activity).updateData(response.getData());
         Iterable users = GroupDeleteMemberActivity.getChatGroupUsers(this.activity);
         Collection members = new ArrayList<>();

         // Owners are filtered out, so the group owner never enters the member list.
         for (Object element : users) {
            ChatGroupUser user = (ChatGroupUser)element;
            if (!user.isOwner()) {
               members.add(element);
            }
         }

         GroupDeleteMemberActivity.getMemberList(this.activity).addAll(members);
         AgentLevelPopup.OnAgentSelectedListener callback = GroupDeleteMemberActivity.getPopupWindow(this.activity).getCallback();
         if (callback != null && !response.getData().isEmpty()) {
            // Applies the first level as the initial filter.
            callback.onAgentSelected(response.getData().get(0));
         }
      }
   }

   @Override
   public void onResponse(Object response, int code) {
      // This untyped override from DefaultSubscriber casts the response and delegates to the typed
      // overload; a null response passes the cast and is ignored there.
      this.onResponse((BaseRequset)response, code);
   }

   GroupDeleteResponseCallback(GroupDeleteMemberActivity activity) {
      super();
      this.activity = activity;
   }
}
