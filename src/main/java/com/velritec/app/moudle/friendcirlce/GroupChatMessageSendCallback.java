/*
 * Turns the first string of a successful response into a group message of the given type and
 * passes it to GroupChatActivity.sendMap along with the group's IM id.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.HashMap;

public final class GroupChatMessageSendCallback extends
        DefaultSubscriber<BaseRequset<String[]>> {

    final GroupChatActivity activity;
    /**
     * Sent as the type parameter.
     */
    final String messageType;

    GroupChatMessageSendCallback(GroupChatActivity activity, String messageType) {
        super();
        this.activity = activity;
        this.messageType = messageType;
    }

    @Override public void onSuccess(BaseRequset<String[]> response, int what) {
        // A null or failed response sends nothing.
        if (response != null && response.isOk()) {
            String[] result = response.getData();
            HashMap param = new HashMap();
            param.put("imGroupId", GroupChatActivity.getGroup(this.activity).getImGroupId());
            // Needs at least one element in the returned array.
            param.put("content", result[0]);
            param.put("type", this.messageType);
            GroupChatActivity.sendMap(this.activity, param);
        }
    }

}
