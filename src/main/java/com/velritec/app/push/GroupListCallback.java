/*
 * Finishes group message handling when IncomingMessageReceiver has no cached name for the group.
 * It receives the full group list from the EaseMob server and rebuilds the cached group id to name
 * map. It then either posts the message to the open group page or, for a group in the list, shows
 * a notification and posts the same event. It repeats the decision IncomingMessageReceiver makes
 * for cached groups, so both paths must change together.
 */
package com.velritec.app.push;

import android.content.Context;

import com.orhanobut.logger.Logger;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.velritec.app.MbbApplication;
import com.velritec.app.util.EventDispatcher;
import com.velritec.app.util.ObjectFileStore;
import com.velritec.app.util.AppUtils;
import com.velritec.app.datamodel.msg.CurrentMsgEvent;
import com.velritec.app.datamodel.msg.GroupInfo;
import com.velritec.app.datamodel.msg.GroupReceiver;
import com.velritec.app.datamodel.msg.NOgroupinfo;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupListCallback
        implements EMValueCallBack<List<EMGroup>> {
    final IncomingMessageReceiver messageReceiver;
    final String groupId;
    final GroupReceiver groupReceiver;
    final String from;
    final Context context;

    GroupListCallback(IncomingMessageReceiver messageReceiver, String groupId, GroupReceiver groupReceiver, String from, Context context) {
        this.messageReceiver = messageReceiver;
        this.groupId = groupId;
        this.groupReceiver = groupReceiver;
        this.from = from;
        this.context = context;
    }

    @Override
    public void onSuccess(List<EMGroup> list) {
        // Keys are group ids and values are group names; a later entry with the same id replaces
        // an earlier one.
        Map map = new HashMap();

        for (EMGroup li:list){
            map.put(li.getGroupId(), li.getGroupName());
        }

        GroupInfo groupinfo = new GroupInfo();
        groupinfo.setMaps(map);
        // This GroupInfo is what IncomingMessageReceiver loads with ObjectFileStore.load, so later
        // pushes for these groups can be handled without this server request.
        ObjectFileStore.save(groupinfo);

        // When the group's page is open, the event is posted even if the group is missing from the
        // server list, and then the name passed along is null.
        if (MbbApplication.Companion.getAppContext().getToken() != null && MbbApplication.Companion.getAppContext().getToken().equals(groupId)) {
            EventBus.getDefault().post(new CurrentMsgEvent(groupReceiver, from, groupId, (String) map.get(groupId)));
            Logger.d((Object) "处理当前页面群聊聊天");
        } else {
            //屏蔽群消息
            if (map.get(groupId) != null) {
                // With no stored NOgroupinfo the group is not muted; otherwise it follows isShow().
                NOgroupinfo ogroupinfo = (NOgroupinfo) ObjectFileStore.loadNamed(groupId, NOgroupinfo.class);
                boolean flag2 = true;
                if(ogroupinfo==null){
                    flag2 = true;
                }else {
                    flag2 = ogroupinfo.isShow();
                }
                EventDispatcher.getInstance().notifyListener(1000, true);
                // A group named G with 5 unread messages gets the title G有5条新的群组消息. flag2 fills
                // the position where one-to-one chats always pass true. Types other than IMG, TEXT
                // and VOICE show no notification, but the event below is still posted.
                if (groupReceiver.getType().equals("IMG")) {
                    AppUtils.Companion.showNotification((new StringBuilder()).append((String) map.get(groupId)).append("有").append(EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount()).append("条新的群组消息").toString(), "[图片]", messageReceiver.getMainIntent(context), flag2, 274);
                } else if (groupReceiver.getType().equals("TEXT")) {
                    AppUtils.Companion.showNotification((new StringBuilder()).append((String) map.get(groupId)).append("有").append(EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount()).append("条新的群组消息").toString(), groupReceiver.getContent(), messageReceiver.getMainIntent(context), flag2, 274);
                } else if (groupReceiver.getType().equals("VOICE")) {
                    AppUtils.Companion.showNotification((new StringBuilder()).append((String) map.get(groupId)).append("有").append(EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount()).append("条新的群组消息").toString(), "语音", messageReceiver.getMainIntent(context), flag2, 274);
                }
                EventBus.getDefault().post(new CurrentMsgEvent(groupReceiver, from, groupId, (String) map.get(groupId)));
            }
        }
    }

    @Override
    public void onError(int i, String s) {
    }
}
