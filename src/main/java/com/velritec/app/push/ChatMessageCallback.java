/*
 * Handles the server reply for one fetched chat message, and is created by
 * IncomingMessageReceiver.sendChatNotification. When the reply is ok, it vibrates and posts a
 * CurrentEvent on EventBus whose preview text depends on the message type. Unless the open chat's
 * token equals chatId, it also shows a notification titled with the sender's name and the EaseMob
 * unread count, and notifies EventDispatcher listeners under key 1000. The constructor fields
 * carry the details of the push that started the request.
 */
package com.velritec.app.push;

import android.content.Context;

import com.easemob.chat.EMChatManager;
import com.velritec.app.MbbApplication;
import com.velritec.app.util.EventDispatcher;
import com.velritec.app.util.AppUtils;
import com.velritec.app.datamodel.msg.ChatBean;
import com.velritec.app.datamodel.msg.CurrentEvent;
import com.velritec.app.datamodel.msg.MsgContent;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import de.greenrobot.event.EventBus;

class ChatMessageCallback extends DefaultSubscriber<BaseRequset<ChatBean>> {
    final IncomingMessageReceiver messageReceiver;
    final Context context;
    final String chatId;
    final String senderName;
    /**
     * Receives whatever the caller passes in the last position; sendChatNotification passes the
     * sender's photo value here.
     */
    final String userId;

    ChatMessageCallback(IncomingMessageReceiver messageReceiver, Context context, String chatId, String senderName, String userId) {
        this.messageReceiver = messageReceiver;
        this.context = context;
        this.chatId = chatId;
        this.senderName = senderName;
        this.userId = userId;
    }

    @Override
    public void onResponse(BaseRequset<ChatBean> respon, int code) {
        // A null reply or one failing isOk() ends the handling with no vibration, event or
        // notification; after that, getData() is dereferenced without a null check.
        if (respon != null && respon.isOk()) {
            AppUtils.Companion.vibrate(context);
            // Only IMG, TEXT, VOICE and RICH_TEXT produce an event, and any other type posts
            // nothing here. Images and voice get fixed preview labels, while text uses the message
            // content itself.
            if (respon.getData().getMsgType().equals("IMG"))
                EventBus.getDefault().post(new CurrentEvent("[图片]", chatId, senderName, false, userId, respon.getData()));
            else if (respon.getData().getMsgType().equals("TEXT"))
                EventBus.getDefault().post(new CurrentEvent(respon.getData().getMsgContent(), chatId, senderName, false, userId, respon.getData()));
            else if (respon.getData().getMsgType().equals("VOICE"))
                EventBus.getDefault().post(new CurrentEvent("语音", chatId, senderName, false, userId, respon.getData()));
            else if (respon.getData().getMsgType().equals("RICH_TEXT")) {
                // RICH_TEXT content is a JSON string, and its title becomes the preview after the
                // [链接] label.
                MsgContent tempMsgContent = AppUtils.Companion.fromJson(respon.getData().getMsgContent(), MsgContent.class);
                EventBus.getDefault().post(new CurrentEvent("[链接]" + tempMsgContent.getTitle(), chatId, senderName, false, userId, respon.getData()));
            }

            // A null token, or one different from this chat's id, means this chat isn't open, so
            // a notification follows. Otherwise only the event above is posted.
            if (MbbApplication.Companion.getAppContext().getToken() == null || !MbbApplication.Companion.getAppContext().getToken().equals(chatId)) {

                // The title is the sender name, then 给您发了, then the unread count of the EaseMob
                // conversation for chatId, then 条消息; with 3 unread messages it ends in 给您发了3条消息.
                // The body mirrors the preview text of the event posted above.
                if (respon.getData().getMsgType().equals("IMG"))
                    AppUtils.Companion.showNotification((new StringBuilder(String.valueOf(senderName))).append("给您发了").
                            append(EMChatManager.getInstance().getConversation(chatId).getUnreadMsgCount()).append("条消息").
                            toString(), "[图片]", messageReceiver.getMainIntent(context), true, 272);
                else if (respon.getData().getMsgType().equals("TEXT"))
                    AppUtils.Companion.showNotification((new StringBuilder(String.valueOf(senderName))).append("给您发了").
                            append(EMChatManager.getInstance().getConversation(chatId).getUnreadMsgCount()).append("条消息").
                            toString(), respon.getData().getMsgContent(), messageReceiver.getMainIntent(context), true, 272);
                else if (respon.getData().getMsgType().equals("VOICE"))
                    AppUtils.Companion.showNotification((new StringBuilder(String.valueOf(senderName))).append("给您发了").
                            append(EMChatManager.getInstance().getConversation(chatId).getUnreadMsgCount()).append("条消息").
                            toString(), "语音", messageReceiver.getMainIntent(context), true, 272);
                else if (respon.getData().getMsgType().equals("RICH_TEXT")) {
                    MsgContent tempMsgContent = AppUtils.Companion.fromJson(respon.getData().getMsgContent(), MsgContent.class);
                    AppUtils.Companion.showNotification((new StringBuilder(String.valueOf(senderName))).append("给您发了").
                            append(EMChatManager.getInstance().getConversation(chatId).getUnreadMsgCount()).append("条消息").
                            toString(), "[链接]" + tempMsgContent.getTitle(), messageReceiver.getMainIntent(context), true, 272);
                }
                // Runs for every ok reply that reaches this branch, even when the message type
                // matched none of the notification cases.
                EventDispatcher.getInstance().notifyListener(1000, true);
            }
        }
    }


}
