/*
 * Starts the recorder when the record button is long-pressed, and marks longPressed so the release
 * is handled as a recording.
 */
package com.velritec.app.moudle.chat.View;

import android.view.View;

class RecordLongClickListener implements View.OnLongClickListener {
    final  AudioRecorderButton button;

    RecordLongClickListener(AudioRecorderButton  audioRecorderButton) {
        this.button = audioRecorderButton;
    }

    @Override
    public boolean onLongClick(View view) {
        this.button.longPressed = true;
        this.button.recordManager.startRecording();
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
