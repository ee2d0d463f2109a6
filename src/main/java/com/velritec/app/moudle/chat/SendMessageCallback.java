/*
 * Turns a successful send request into a chat message. It builds a map holding the sender's
 * cellphone, the activity's receivers, msgType and the first returned string as content, then
 * hands the map to NewChatActivity.dispatchMap.
 */
package com.velritec.app.moudle.chat;

import com.velritec.app.MbbApplication;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.HashMap;
import java.util.Map;

public final class SendMessageCallback extends DefaultSubscriber<BaseRequset<String[]>> {
    final NewChatActivity activity;
    final String msgType;

    SendMessageCallback(NewChatActivity  newChatActivity, String str) {
        this.activity = newChatActivity;
        this.msgType = str;
    }

    @Override
    public void onResponse(BaseRequset<String[]> baseRequset, int i) {
        // A null or failed response produces no message at all.
        if (baseRequset != null && baseRequset.isOk()) {
            String[] strArr = (String[]) baseRequset.getData();
            Map hashMap = new HashMap();
            hashMap.put("sendId", MbbApplication.Companion.getAppContext().getCurrentUser().getCellphone());
            hashMap.put("receivers", this.activity.getReceivers());
            hashMap.put("msgType", this.msgType);
            // Only the first element of the returned array becomes the content, so the array must
            // hold at least one element.
            hashMap.put("msgContent", strArr[0]);
            // extContent is always sent as an empty string.
            hashMap.put("extContent", "");
            NewChatActivity.dispatchMap(this.activity, hashMap);
        }
    }
}
