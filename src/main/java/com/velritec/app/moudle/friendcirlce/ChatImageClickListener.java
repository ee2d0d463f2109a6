/*
 * Opens the zoomed picture screen for a chat image, passing the bean's message content to
 * ZoomPicActivity through IntentHelper, started from the owning adapter's activity.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.datamodel.msg.ChatBean;
import com.velritec.app.util.IntentHelper;

class ChatImageClickListener implements View.OnClickListener {
    final ChatMessageAdapter owner;
    final ChatBean bean;

    ChatImageClickListener(ChatMessageAdapter chatMessageAdapter, ChatBean chatBean) {
        owner=chatMessageAdapter;
		bean=chatBean;
    }

    @Override
    public void onClick(View p1) {
		IntentHelper.Companion.startActivity(owner.activity,bean.getMsgContent(), com.velritec.app.activity.ZoomPicActivity.class);
    }
    
}
