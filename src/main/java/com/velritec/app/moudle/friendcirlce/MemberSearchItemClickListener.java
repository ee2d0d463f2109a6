/*
 * Opens a one-to-one chat with a member tapped in the search results, copying the member's details
 * into a CircleFriendBean for NewChatActivity.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.chat.NewChatActivity;
import com.velritec.app.util.IntentHelper;

import com.obratra.base.adapter.ItemRemoveCallback;

final class MemberSearchItemClickListener<T> implements ItemRemoveCallback<ChatGroupUser> {

    final GroupMemberSearchActivity activity;

    MemberSearchItemClickListener(GroupMemberSearchActivity activity) {
        this.activity = activity;
    }

    @Override public final void onItemClick(ChatGroupUser item, int extra, int position) {
        User user = MbbApplication.companion.getAppContext().getCurrentUser();

        // Tapping on yourself does not open a chat
        String currentUserId = String.valueOf(user.getUserId());
        // The current user's numeric id is turned into a string before it is compared with the
        // member's user id.
        if (currentUserId.equals(item.getUserId())) {
            return;
        }

        CircleFriendBean bean = new CircleFriendBean();
        // The IM user id fills the bean's cellphone field.
        bean.setCellphone(item.getImUserId());
        bean.setUserId(item.getUserId().toString());
        bean.setPhoto(item.getPhoto());
        bean.setAgentNickName(item.getUserNickname());
        Activity context = GroupMemberSearchActivity.getActivity(activity);
        // The bean goes to NewChatActivity with position -1, started from the search activity's
        // context.
        IntentHelper.Companion.startActivityWithObjectPosition(context, bean, -1, NewChatActivity.class);
    }

}
