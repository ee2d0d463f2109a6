/*
 * Plays a group voice message on tap. It animates the row's voiceIcon and then passes the bean's
 * raw content to GroupChatAdapter.playAudio, which resets the animation when playback finishes or
 * fails.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.datamodel.msg.GroupChatBean;

class GroupVoiceClickListener implements View.OnClickListener {
    final  GroupChatAdapter adapter;
    final  GroupChatAdapter.ViewHolder holder;
    final GroupChatBean bean;

    GroupVoiceClickListener(GroupChatAdapter adapter,GroupChatAdapter.ViewHolder holder,GroupChatBean bean){
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
       adapter.startVoiceAnimation(holder.voiceIcon);
       adapter.playAudio(bean.getContent());
    }
}
