/*
 * Opens a one-to-one chat with a tapped group member. It builds a CircleFriendBean from the
 * member's fields and launches NewChatActivity with it.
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

final class GroupMemberItemClickListener<T> implements ItemRemoveCallback<ChatGroupUser> {
    final GroupMemberActivity activity;

    GroupMemberItemClickListener(GroupMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(ChatGroupUser item, int index, int operate) {
        User user = MbbApplication.Companion.getAppContext().getCurrentUser();
        if (user != null) {
            // The current user's id is turned into a string so it can be compared with the
            // member's id. Tapping one's own entry therefore does nothing.
            String userId = String.valueOf(user.getUserId());
            if (!userId.equals(item.getUserId())) {
                CircleFriendBean circleFriendBean = new CircleFriendBean();
                // The member's IM user id fills the bean's cellphone field.
                circleFriendBean.setCellphone(item.getImUserId());
                circleFriendBean.setUserId(item.getUserId().toString());
                circleFriendBean.setPhoto(item.getPhoto());

                circleFriendBean.setAgentNickName(item.getUserNickname());
                Activity context = activity.getActivity();
                IntentHelper.Companion.startActivityWithObjectPosition(context, circleFriendBean, -1,
                        NewChatActivity.class);
            }
        } else {
            // With no current user, the tap ends in a NullPointerException rather than being
            // ignored.
            throw new NullPointerException();
        }
    }
}
