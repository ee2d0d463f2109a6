/*
 * On click, starts the voice animation on the row's voice icon, then plays the message content
 * captured at construction, both through the owning GroupChatAdapter.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

class CommentActionListener implements View.OnClickListener {
    final GroupChatAdapter owner;
    final GroupChatAdapter.ViewHolder holder;
    final String text;

    CommentActionListener(GroupChatAdapter groupChatAdapter, GroupChatAdapter.ViewHolder viewHolder, String msgContent) {
        owner = groupChatAdapter;
        holder = viewHolder;
        text = msgContent;
    }

    @Override
    public void onClick(View p1) {
		owner.startVoiceAnimation(holder.voiceIcon);
		owner.playAudio(text);
    }
}
