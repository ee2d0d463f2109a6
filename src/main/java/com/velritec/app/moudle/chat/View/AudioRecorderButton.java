/*
 * Press-and-hold button that records a voice clip through AudioFileRecorder. A long click starts
 * the recorder. The recorder's onPrepared callback goes through RecordHandler, which shows the
 * dialog, sets recording and starts RecordTimerRunnable to count seconds. On release, the outcome
 * depends on longPressed, the elapsed time and state: the clip is reported to AudioFinishListener,
 * cancelled, or replaced by a too-short notice. The fields are package-visible because the
 * handler, timer and long-click helper classes read and write them.
 */
package com.velritec.app.moudle.chat.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.velritec.app.R;
import com.velritec.app.moudle.chat.audio.AudioFileRecorder;
import com.velritec.app.moudle.chat.audio.RecordDialog;

@SuppressLint({"AppCompatCustomView"})
public class AudioRecorderButton extends Button implements AudioFileRecorder.RecordStateListener {
    Handler handler;
    // Set by the long-click listener. If it is still false on release, the touch is treated as an
    // ordinary tap.
    boolean longPressed;
    AudioFileRecorder recordManager;
    // Seconds recorded, written by the timer thread in 0.1 steps and checked on release. reset
    // sets it back to 0.
    float recordSeconds;
    // Set on touch down and again by the handler once the recorder is ready. The timer loop runs
    // only while it stays true.
    boolean recording;
    RecordDialog dialog;
    private AudioFinishListener finishListener;
    // 1 is idle with the default background, 2 is recording and 3 is cancel. Only setState changes
    // it.
    private int state;
    Runnable timerTask;

    public interface AudioFinishListener {
        void onAudioFinish(float duration, String str);
    }

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.state = 1;
        this.recording = false;
        this.timerTask = new RecordTimerRunnable(this);
        this.handler = new RecordHandler(this);
        this.dialog = new RecordDialog(getContext());
        // Recordings go to a recorder_audios folder under external storage.
        String pathFile = Environment.getExternalStorageDirectory() + "/recorder_audios";
        this.recordManager = new AudioFileRecorder(pathFile);
        this.recordManager.setRecordStateListener(this);
        // Recording starts only after Android's long-press timeout, not on touch down.
        setOnLongClickListener(new RecordLongClickListener(this));
    }

    // Allows 50px of vertical slack above and below the button
    private boolean isOutside(int i, int i2) {
        return i < 0 || i > getWidth() || i2 < -50 || i2 > getHeight() + 50;
    }

    // Repeated values are ignored, so the dialog is not reshown for every identical state request.
    private void setState(int i) {
        if (this.state != i) {
            this.state = i;
            if (i == 1) {
                setBackgroundResource(R.drawable.shape_recode_bg);
            } else if (i == 2) {
                if (this.recording) {
                    this.dialog.showRecording();
                }
            } else if (i == 3) {
                this.dialog.showCancel();
            }
        }
    }

    @Override
    public void onPrepared() {
        // Readiness is routed through the handler as message 272, so the dialog and the timer
        // start run on the thread that built the button.
        this.handler.sendEmptyMessage(272);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // The action codes are 0 for ACTION_DOWN, 1 for ACTION_UP and 2 for ACTION_MOVE.
        if (action != 0) {
            if (action != 1) {
                if (action == 2 && this.recording) {
                    if (isOutside(x, y)) {
                        setState(3);
                    } else {
                        setState(2);
                    }
                }
            } else if (!this.longPressed) {
                reset();
                return super.onTouchEvent(motionEvent);
            } else if (!this.recording || ((double) this.recordSeconds) < 0.6d) {
                this.dialog.showTooShort();
                this.recordManager.cancelRecording();
                // Message 274 dismisses the dialog after 1300 ms, so the notice stays up for 1.3
                // seconds.
                this.handler.sendEmptyMessageDelayed(274, 1300);
            } else {
                int i = this.state;
                // In state 2 the clip is kept: the recorder stops, and the listener receives the
                // duration and file path.
                if (i == 2) {
                    this.dialog.dismiss();
                    this.recordManager.stopRecording();
                    // With no listener set, the stopped recording is simply not reported.
                    if (this.finishListener != null) {
                        this.finishListener.onAudioFinish(this.recordSeconds, this.recordManager.getFilePath());
                    }
                } else if (i == 2) {
                    this.dialog.dismiss();
                } else if (i == 3) {
                    this.dialog.dismiss();
                    this.recordManager.cancelRecording();
                }
            }
            reset();
        } else {
            // recording is set before setState(2), so that call shows the dialog's recording view.
            this.recording = true;
            setState(2);
        }
        return super.onTouchEvent(motionEvent);
    }

    // Returns the button to idle. Clearing recording also ends the timer thread's loop.
    private void reset() {
        this.recording = false;
        this.longPressed = false;
        setState(1);
        this.recordSeconds = 0.0f;
    }

    public void setAudioFinishRecorderListener(AudioFinishListener audioFinishListener) {
        this.finishListener = audioFinishListener;
    }
}
