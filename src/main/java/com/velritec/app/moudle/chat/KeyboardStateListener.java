package com.velritec.app.moudle.chat;

/** Hears the soft keyboard's height (in pixels) when it shows, with the screen orientation. */
public interface KeyboardStateListener {
    void onKeyboardHeightChanged(int height, int orientation);
}
