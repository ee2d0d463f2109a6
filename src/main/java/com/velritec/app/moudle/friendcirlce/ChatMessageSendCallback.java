/*
 * Handles the reply to a request whose data is a string array: its first string becomes the
 * content of a one-to-one chat message, which is handed to ChatActivity.sendMap.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.HashMap;

public final class ChatMessageSendCallback extends DefaultSubscriber<BaseRequset<String[]>> {

    final ChatActivity activity;
    /**
     * Sent unchanged as msgType.
     */
    final String messageType;

    ChatMessageSendCallback(ChatActivity activity, String messageType) {
        super();
        this.activity = activity;
        this.messageType = messageType;
    }

    @Override public void onSuccess(BaseRequset<String[]> response, int what) {
        // A null or not-ok response ends here and nothing is sent.
        if (response != null && response.isOk()) {
            String[] result = response.getData();
            HashMap param = new HashMap();
            User user = MbbApplication.companion.getAppContext().getCurrentUser();

            param.put("sendId", user.getCellphone());
            param.put("receivers", this.activity.getReceivers());
            param.put("msgType", this.messageType);
            // result[0] requires the returned array to hold at least one element.
            param.put("msgContent", result[0]);
            param.put("extContent", "");
            ChatActivity.sendMap(this.activity, param);
        }
    }

}
