package com.velritec.app.moudle.chat.panel;

/** A panel that follows the soft keyboard: takes its height and hears when it shows. */
public interface PanelRefresher {
    void refreshHeight(int height);

    void onKeyboardShowing(boolean show);
}
