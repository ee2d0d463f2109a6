package com.velritec.app.moudle.friendcirlce;

import android.media.MediaPlayer;

/**
 * When group playback finishes, resets the voice icon to its first frame.
 */
class GroupAudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final GroupChatAdapter adapter;

    GroupAudioCompletionListener(GroupChatAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        adapter.stopVoiceAnimation();
    }
}
