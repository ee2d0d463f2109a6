/*
 * On click, starts the voice animation on the row's image view, then plays the message content
 * captured when the listener was made, both through the owning ChatMessageAdapter.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

class CircleActionClickListener implements View.OnClickListener {
    final ChatMessageAdapter owner;
    final ChatMessageAdapter.ViewHolder holder;
    final String text;

    CircleActionClickListener(ChatMessageAdapter chatMessageAdapter, ChatMessageAdapter.ViewHolder viewHolder, String msgContent) {
        owner = chatMessageAdapter;
        holder = viewHolder;
        text = msgContent;
    }

    @Override
    public void onClick(View p1) {
		owner.startAnimation(holder.image);
		owner.playVoice(text);
    }
}
