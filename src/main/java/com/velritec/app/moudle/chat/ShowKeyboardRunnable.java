/*
 * Delayed step of switching from voice input back to text. It opens the soft keyboard for send_edt
 * against panel_root, then clears the activity's loadingMore flag, which VoiceToggleListener sets
 * when it shows the record button.
 */
package com.velritec.app.moudle.chat;

import android.widget.EditText;

import com.velritec.app.ViewIds;
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelUtils;
import com.velritec.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;

final class ShowKeyboardRunnable implements Runnable {
    final VoiceToggleListener listener;

    ShowKeyboardRunnable(VoiceToggleListener voiceToggleListener) {
        this.listener = voiceToggleListener;
    }

    @Override
    public final void run() {
        KeyboardPanelUtils.showKeyboard((KPSwitchPanelLinearLayout) this.listener.activity.findView(ViewIds.panel_root), (EditText) this.listener.activity.findView(ViewIds.send_edt));
        // The flag is cleared only after the keyboard is requested, so the next toggle click takes
        // the show-voice branch.
        this.listener.activity.setLoadingMore(false);
    }
}
