package com.velritec.app.moudle.chat.panel;

/** A panel that is shown in place of the soft keyboard. */
public interface PanelView {
    void handleHide();

    void handleShow();

    boolean isKeyboardShowing();

    boolean isVisible();
}
