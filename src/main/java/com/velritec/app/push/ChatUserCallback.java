/*
 * Handles the user lookup by cellphone that is started for a one-to-one chat push. An ok reply
 * triggers the fetch of the chat message itself and refreshes the locally stored group member data
 * with the user's cellphone, photo and nickname.
 */
package com.velritec.app.push;

import android.content.Context;

import com.velritec.app.util.GroupMemberDao;
import com.velritec.app.datamodel.msg.ChatUserBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

class ChatUserCallback extends DefaultSubscriber<BaseRequset<ChatUserBean>> {
    final IncomingMessageReceiver messageReceiver;
    final String from;
    final String[] parts;
    final Context context;

    ChatUserCallback(IncomingMessageReceiver messageReceiver, String from, String[] parts, Context context) {
        this.messageReceiver = messageReceiver;
        this.from = from;
        this.parts = parts;
        this.context = context;
    }

    @Override
    public void onResponse(BaseRequset<ChatUserBean> response, int code) {
        if (response != null && response.isOks()) {
            // parts is the push text split on _, so parts[1] is the message id passed on to
            // getChatMessage.
            messageReceiver.sendChatNotification(from, response.getData().getNickname(), parts[1], response.getData().getPhoto(), context);
            GroupMemberDao.getInstance().updateMember(response.getData().getCellphone(), response.getData().getPhoto(), response.getData().getNickname());
        }
    }
}
