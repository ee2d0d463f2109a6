/*
 * requestInputFocus posts this. It asks the input method to show the keyboard for the detector's
 * edit text.
 */
package com.velritec.app.util;

// used by EmotionInputDetector
class ShowKeyboardRunnable implements Runnable {

    final EmotionInputDetector owner;

    ShowKeyboardRunnable(EmotionInputDetector owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.inputMethodManager.showSoftInput(owner.inputEditText, 0);
    }
}
