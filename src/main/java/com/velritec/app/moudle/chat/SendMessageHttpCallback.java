/*
 * A callback for a group file upload. On an OK response, it takes the first returned string as the
 * content and sends a message map with the group's IM id, that content and the type given at
 * construction.
 */
package com.velritec.app.moudle.chat;

import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.HashMap;

/**
 * 发送消息
 */
public final class SendMessageHttpCallback extends DefaultSubscriber<BaseRequset<String[]>> {
    final NewGroupChatActivity activity;
    final String type;

    SendMessageHttpCallback(NewGroupChatActivity activity, String type) {
        super();
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(BaseRequset<String[]> value, int code) {
        // A null or non-OK response is dropped and no message is sent.
        if (value != null) {
            if (value.isOk()) {
                String[] data = value.getData();
                HashMap map = new HashMap<>();
                map.put("imGroupId", activity.getGroupData().getImGroupId());
                // Only the first element is used, so an OK response must carry at least one entry.
                map.put("content", data[0]);
                map.put("type", type);
                NewGroupChatActivity.sendMessageStatic(activity, map);
            }
        }
    }
}
