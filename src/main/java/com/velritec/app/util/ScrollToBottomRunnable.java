/*
 * scrollToBottom posts this 100 ms later. It selects the list's last row, which brings the newest
 * messages into view.
 */
package com.velritec.app.util;

// used by EmotionInputDetector
class ScrollToBottomRunnable implements Runnable {

    final EmotionInputDetector owner;

    ScrollToBottomRunnable(EmotionInputDetector owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listView.setSelection(owner.listView.getCount() - 1);
    }
}
