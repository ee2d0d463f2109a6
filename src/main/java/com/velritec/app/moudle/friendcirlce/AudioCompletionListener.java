/*
 * Stops and resets the ChatMessageAdapter voice animation when MediaPlayer reports that a clip has
 * finished playing.
 */
package com.velritec.app.moudle.friendcirlce;

import android.media.MediaPlayer;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final ChatMessageAdapter adapter;

    AudioCompletionListener(ChatMessageAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        adapter.stopAnimation();
    }
}
