package com.velritec.app.moudle.chat.voice;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays the voice messages of the chat screens, one at a time: a new clip stops the one playing.
 * Leaving a screen pauses the clip, coming back resumes it, closing the screen releases it.
 */
public final class ChatMessageSender {
    private static MediaPlayer player;
    private static boolean paused;

    private ChatMessageSender() {
    }

    public static void play(String path, MediaPlayer.OnCompletionListener listener) throws IOException {
        release();
        player = new MediaPlayer();
        player.setOnCompletionListener(listener);
        player.setDataSource(path);
        player.prepare();
        player.start();
    }

    public static void stop() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public static void stopAll() {
        stop();
    }

    public static void resume() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        paused = false;
    }
}
