/*
 * A MediaPlayer completion callback that stops the adapter's voice animation when playback reaches
 * the end. The player itself is not touched here.
 */
package com.velritec.app.moudle.chat;

import android.media.MediaPlayer;

/**
 * 播放语音完成
 */
final class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final ChatAdapter adapter;

    @Override
    public final void onCompletion(MediaPlayer player) {
        ChatAdapter.stopAnimationOf(this.adapter);
    }

    VoicePlaybackCompletionListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }
}
