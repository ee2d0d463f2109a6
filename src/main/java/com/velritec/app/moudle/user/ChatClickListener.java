/*
 * Click handler for the chat row on the profile screen: it builds a CircleFriendBean from the
 * shown user and starts NewChatActivity with that bean through IntentHelper, using the host's
 * activity as the context.
 */
package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.chat.NewChatActivity;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

final class ChatClickListener implements View.OnClickListener {
    final MyInfoActivity host;
    final User user;

    ChatClickListener(MyInfoActivity activity, User user) {
        this.host = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        // A new bean is built on each click with only photo, nickname and cellphone set, taken
        // from the User captured when bindUser created this listener.
        CircleFriendBean friend = new CircleFriendBean();
        friend.setPhoto(this.user.getPhoto());
        friend.setAgentNickName(this.user.getNickname());
        friend.setCellphone(this.user.getCellphone());
        Activity activity = MyInfoActivity.getActivity(this.host);
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        IntentHelper.Companion.startActivityWithObjectPosition(activity, friend, -1, NewChatActivity.class);
    }
}
