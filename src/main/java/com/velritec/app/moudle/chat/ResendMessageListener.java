/*
 * A click handler for a voice message row. It starts the trumpet icon animation on the holder,
 * then asks the adapter to play the bean's content, passing null when the bean is null.
 */
package com.velritec.app.moudle.chat;

import android.view.View;

import com.velritec.app.datamodel.msg.ChatBean;

/**
 * 点击播放语音
 */
final class ResendMessageListener implements View.OnClickListener {
    final ChatAdapter adapter;
    final ChatAdapter.ChatViewHolder holder;
    final ChatBean bean;

    @Override
    public final void onClick(View view) {
        // The matching stop is stopAnimationOf, which VoicePlaybackCompletionListener calls when
        // playback completes.
        ChatAdapter.startAnimationFrom(this.adapter, holder.getIconTrumpet());
        ChatAdapter target = this.adapter;
        ChatBean entity = this.bean;
        ChatAdapter.playVoiceFrom(target, entity != null ? entity.getMsgContent() : null);
    }

    ResendMessageListener(ChatAdapter adapter, ChatAdapter.ChatViewHolder holder, ChatBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }
}
