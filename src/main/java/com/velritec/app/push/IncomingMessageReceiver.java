/*
 * Receives the broadcast for a newly arrived EaseMob message, stops it from going further, and
 * handles only text bodies that AppUtils.isPushPayload accepts. Group messages are parsed as JSON
 * into a GroupReceiver and either posted to the open group page or shown as a notification, using
 * the cached group id to name map. An unknown group first triggers a server group fetch through
 * GroupListCallback. Other messages carry an underscore-separated text whose first segment picks a
 * system notice (1) or a chat message (2). Chat messages pass through ChatUserCallback,
 * sendChatNotification and ChatMessageCallback in that order.
 */
package com.velritec.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.velritec.app.MbbApplication;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.http.ApiClient;
import com.velritec.app.util.EventDispatcher;
import com.velritec.app.util.ObjectFileStore;
import com.velritec.app.util.AppUtils;
import com.velritec.app.datamodel.msg.CurrentMsgEvent;
import com.velritec.app.datamodel.msg.GroupInfo;
import com.velritec.app.datamodel.msg.GroupReceiver;
import com.velritec.app.datamodel.msg.NOgroupinfo;
import com.velritec.app.datamodel.msg.NewNotifycationEvent;

import de.greenrobot.event.EventBus;

public class IncomingMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // abortBroadcast acts on ordered broadcasts, so receivers with lower priority do not get
        // this message.
        abortBroadcast();
        // 消息id
        String msgid = intent.getStringExtra("msgid");
        String msgFrom= intent.getStringExtra("from");
        // 通过id获取message对象
        EMMessage message = EMChatManager.getInstance().getMessage(msgid);

        TextMessageBody txtBody;
        // A missing message makes getBody() throw, and a non-text body fails the cast; in either
        // case the message is dropped here.
        try {
            // 获取消息内容，转成相应类型
            txtBody = (TextMessageBody) message.getBody();
        } catch (Exception e) {
            return;
        }
        Logger.d((Object) txtBody.getMessage());
        String textMessage = txtBody.getMessage();
        //不是订货消息丢弃
        if(AppUtils.Companion.isPushPayload(textMessage)){
            if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                //群聊天处理

                boolean flag=false;
                GroupReceiver receiver =  AppUtils.Companion.fromJson(textMessage, GroupReceiver.class);

                // For group messages the recipient is the group id, which is also the key of the
                // cached map and of the per-group NOgroupinfo.
                String groupId =message.getTo();
                GroupInfo groupinfo = ObjectFileStore.load(GroupInfo.class);

                // flag becomes true only when the cached map already names this group, and only
                // then is the server fetch skipped.
                if(groupinfo!=null ){
                    //自己已加入群过滤
                    if(groupinfo.getMaps().get(groupId)!=null){
                        //处于当前群聊页面，不发送通知
                        if (MbbApplication.Companion.getAppContext().getToken() != null && MbbApplication.Companion.getAppContext().getToken().equals(groupId)) {
                            EventBus.getDefault().post(new CurrentMsgEvent(receiver, message.getFrom(), groupId, groupinfo.getMaps().get(groupId) + ""));
                            Logger.d((Object) "处理当前页面群聊聊天");
                        } else {

                            //非当前聊天,通知群组
                            NOgroupinfo ogroupinfo = (NOgroupinfo) ObjectFileStore.loadNamed(groupId, NOgroupinfo.class);
                            // As in GroupListCallback, no stored NOgroupinfo means shown, and
                            // otherwise isShow() decides the value passed to showNotification.
                            boolean flag2=true;
                            if(ogroupinfo==null){
                                flag2 = true;
                            }else {
                                flag2 = ogroupinfo.isShow();
                            }

                            // Types other than IMG, TEXT and VOICE get no notification, but the
                            // listener call and the event below still run.
                            if (receiver.getType().equals("IMG")) {
                                AppUtils.Companion.showNotification((new StringBuilder()).append(groupinfo.getMaps().get(groupId)).
                                        append("有").append(EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount()).
                                        append("条新的群组消息").toString(), "[图片]", getMainIntent(context), flag2, 274);
                            } else if (receiver.getType().equals("TEXT")) {
                                AppUtils.Companion.showNotification((new StringBuilder()).append(groupinfo.getMaps().get(groupId)).
                                        append("有").append(EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount()).
                                        append("条新的群组消息").toString(), receiver.getContent(), getMainIntent(context), flag2, 274);
                            } else if (receiver.getType().equals("VOICE")) {
                                AppUtils.Companion.showNotification((new StringBuilder()).append(groupinfo.getMaps().get(groupId)).
                                        append("有").append(EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount()).
                                        append("条新的群组消息").toString(), "语音", getMainIntent(context), flag2, 274);
                            }
                            EventDispatcher.getInstance().notifyListener(1000, true);
                            EventBus.getDefault().post(new CurrentMsgEvent(receiver, message.getFrom(), groupId, groupinfo.getMaps().get(groupId) + ""));
                        }
                        flag=true;
                    }

                    if(!flag){
                        //找不到该群,从服务器高群
                        fetchGroupsAndNotify(context,groupId,receiver,message.getFrom());
                    }
                }else{
                    //找不到该群,从服务器高群
                    fetchGroupsAndNotify(context,groupId,receiver,message.getFrom());
                }


            } else {
                //推送过来的是一条通知
                String[] mess = textMessage.split("_");
                //msgType:(1:通知。2：消息)

                //通知消息
                if (mess[0].equals("1")) {
                    // System notices vibrate, show a fixed text, post NewNotifycationEvent and
                    // notify EventDispatcher listeners under key 2000.
                    AppUtils.Companion.vibrate(context);
                    Logger.d((Object) "收到新通知：-----------------通知");
                    AppUtils.Companion.showNotification("通知消息", "您有新的通知消息", getMainIntent(context), true, 273);
                    EventBus.getDefault().post(new NewNotifycationEvent());
                    EventDispatcher.getInstance().notifyListener(2000, true);
                } else if (mess[0].equals("2")) {
                    //聊天消息
                    Logger.d((Object) "收到新信息：-----------------聊天");
                    // The sender id from the intent is looked up as a cellphone number. mess[1],
                    // the segment after the first underscore, is later fetched as the message id,
                    // so the text 2_abc fetches message abc; this path therefore needs at least
                    // one underscore.
                    ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().
                            getUserByCellphone(msgFrom), new ChatUserCallback(this, msgFrom, mess, context));
                }
            }
        }
    }

    /*
     *通过群ID获取群名
     */
    private void fetchGroupsAndNotify(final Context context , final String groupId, final GroupReceiver receiver, final String from) {
        // This call completes asynchronously; GroupListCallback repeats the cached-group decision
        // once the list arrives.
        EMGroupManager.getInstance().asyncGetGroupsFromServer(
                new GroupListCallback(this,groupId,receiver,from,context));
    }

    /**
     * Notifications from this receiver and its callbacks open MainActivity through this intent.
     */
    final Intent getMainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Fetches the chat message with id messageId; ChatMessageCallback receives photo in its userId
     * position.
     */
    final void sendChatNotification(String chatId, String senderName, String messageId, String photo, final Context context) {
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getChatMessage(messageId),
                new ChatMessageCallback(this, context, chatId, senderName, photo));
    }
}
