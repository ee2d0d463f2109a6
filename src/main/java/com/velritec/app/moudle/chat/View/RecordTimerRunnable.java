/*
 * Background loop that adds 0.1 to the button's recordSeconds after each 100 ms sleep while
 * recording is true. After every step it sends message 273 to the handler.
 */
package com.velritec.app.moudle.chat.View;

class RecordTimerRunnable implements Runnable {
    final AudioRecorderButton button;

    RecordTimerRunnable(AudioRecorderButton  audioRecorderButton) {
        this.button = audioRecorderButton;
    }

    // Counts recording time in 0.1s steps while recording is active
    @Override
    public void run() {
        while (this.button.recording) {
            try {
                // Each tick sleeps at least 100 ms, so after six ticks recordSeconds reads about
                // 0.6, the shortest length the button accepts.
                Thread.sleep(100);
                AudioRecorderButton audioRecorderButton = this.button;
                double d = (double) this.button.recordSeconds;
                Double.isNaN(d);
                audioRecorderButton.recordSeconds = (float) (d + 0.1d);
                this.button.handler.sendEmptyMessage(273);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
