package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.chat.NewChatActivity;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a chat with the displayed user by copying photo, nickname and cellphone into a new
 * CircleFriendBean.
 */
final class ChatClickListener implements View.OnClickListener {
    final MyInfoActivity host;
    final User user;

    ChatClickListener(MyInfoActivity paramMyInfoActivity, User paramUser) {
        this.host = paramMyInfoActivity;
        this.user = paramUser;
    }

    @Override
    public final void onClick(View paramView) {
        CircleFriendBean localCircleFriendBean = new CircleFriendBean();
        localCircleFriendBean.setPhoto(this.user.getPhoto());
        localCircleFriendBean.setAgentNickName(this.user.getNickname());
        localCircleFriendBean.setCellphone(this.user.getCellphone());
        IntentHelper.ActivityNavigator localActivityNavigator = IntentHelper.Companion;
        Activity localActivity = MyInfoActivity.getActivity(this.host);
        Intrinsics.checkExpressionValueIsNotNull(localActivity, "context");
        // The position is passed as -1 because the bean is built here and not picked from a list.
        localActivityNavigator.startActivityWithObjectPosition(localActivity, localCircleFriendBean, -1, NewChatActivity.class);
    }
}
