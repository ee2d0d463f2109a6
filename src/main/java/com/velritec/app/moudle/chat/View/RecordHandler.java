/*
 * Handler for AudioRecorderButton, created on the thread that built the button. When the recorder
 * is ready it shows the dialog and starts the timer thread; on a delayed request it dismisses the
 * dialog. Any other code, such as the timer's 273, returns without effect.
 */
package com.velritec.app.moudle.chat.View;

import android.os.Handler;
import android.os.Message;

class RecordHandler extends Handler {
    final  AudioRecorderButton button;

    RecordHandler(AudioRecorderButton  audioRecorderButton) {
        this.button = audioRecorderButton;
    }

    // 272: recorder prepared, start timing; 274: dismiss the dialog
    @Override
    public void handleMessage(Message message) {
        int i = message.what;
        if (i != 272) {
            if (i != 274) {
                return;
            }
            this.button.dialog.dismiss();
            return;
        }
        this.button.dialog.show();
        this.button.recording = true;
        // Each ready message starts a new timer thread, which runs for as long as recording stays
        // true.
        new Thread(this.button.timerTask).start();
    }
}
