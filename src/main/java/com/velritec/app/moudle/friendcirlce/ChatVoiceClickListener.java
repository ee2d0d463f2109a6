/*
 * Plays a voice message from one ChatMessageAdapter row when it is tapped, using the holder and
 * bean bound when the row was built.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.datamodel.msg.ChatBean;

class ChatVoiceClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final  ChatMessageAdapter.ViewHolder holder;
    final ChatBean bean;

    ChatVoiceClickListener(ChatMessageAdapter adapter,ChatMessageAdapter.ViewHolder holder,ChatBean bean){
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The row's image starts animating first, and then the message content is handed to
        // playVoice.
        adapter.startAnimation(holder.image);
        adapter.playVoice(bean.getMsgContent());
    }
}
