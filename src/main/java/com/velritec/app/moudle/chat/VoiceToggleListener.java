/*
 * Click handler that flips the chat input between voice and text, using the activity's loadingMore
 * flag as the mode marker. When the flag is true, it hides the record button, shows send_edt and
 * schedules ShowKeyboardRunnable, which clears the flag later. When the flag is false, it shows
 * the record button, hides the text box and panel_root, and sets the flag immediately.
 */
package com.velritec.app.moudle.chat;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.velritec.app.ViewIds;
import com.velritec.app.moudle.chat.View.AudioRecorderButton;
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelUtils;
import com.velritec.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;

final class VoiceToggleListener implements View.OnClickListener {
    final NewChatActivity activity;


    VoiceToggleListener(NewChatActivity newChatActivity) {
        this.activity = newChatActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isLoadingMore()) {
            AudioRecorderButton audioRecorderButton = (AudioRecorderButton) this.activity.findView(ViewIds.send_voice_btn);
            audioRecorderButton.setVisibility(View.GONE);
            EditText editText = (EditText) this.activity.findView(ViewIds.send_edt);
            editText.setVisibility(View.VISIBLE);
            // The keyboard is requested 200 ms after send_edt becomes visible. Until the runnable
            // runs, the flag stays true, so a second click within that time takes this branch
            // again.
            new Handler().postDelayed(new ShowKeyboardRunnable(this), 200);
            return;
        }
        AudioRecorderButton audioRecorderButton = (AudioRecorderButton) this.activity.findView(ViewIds.send_voice_btn);
        audioRecorderButton.setVisibility(View.VISIBLE);
        EditText editText = (EditText) this.activity.findView(ViewIds.send_edt);
        editText.setVisibility(View.GONE);
        KeyboardPanelUtils.hidePanel((KPSwitchPanelLinearLayout) this.activity.findView(ViewIds.panel_root));
        // Unlike the text branch, this branch sets the flag at once, so the very next click
        // switches back to text.
        this.activity.setLoadingMore(true);
    }
}
