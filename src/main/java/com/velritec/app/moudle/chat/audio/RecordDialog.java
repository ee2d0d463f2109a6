/*
 * Shows a plain dialog whose only content is a centred TextView, built on the first show and
 * reused after that. Its text switches among three prompts for the recording states, and every
 * show resets it to the recording prompt.
 */
package com.velritec.app.moudle.chat.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** The box shown while a voice message is recorded: recording, release to cancel, too short. */
public class RecordDialog {
    private final Context context;
    private Dialog dialog;
    private TextView text;

    public RecordDialog(Context context) {
        this.context = context;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setPadding(40, 40, 40, 40);
            dialog.setContentView(text);
        }
        showRecording();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showRecording() {
        setText("手指上滑，取消发送");
    }

    public void showCancel() {
        setText("松开手指，取消发送");
    }

    public void showTooShort() {
        setText("录音时间过短");
    }

    /**
     * Before the first show there is no TextView, so text changes made then are dropped.
     */
    private void setText(String message) {
        if (text != null) {
            text.setText(message);
        }
    }
}
