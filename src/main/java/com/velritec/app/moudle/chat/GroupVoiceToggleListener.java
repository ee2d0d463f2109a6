/*
 * Switches the group chat input between voice and text, using the activity's hasMore flag as the
 * mode. From text mode, it shows the record button, hides the text field, closes the panel and
 * keyboard, and sets the flag. From voice mode, it restores the text field at once and posts
 * GroupHidePanelRunnable 200 ms later, which opens the keyboard and clears the flag.
 */
package com.velritec.app.moudle.chat;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velritec.app.ViewIds;
import com.velritec.app.moudle.chat.View.AudioRecorderButton;
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelUtils;
import com.velritec.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * 切换语音输入和文字输入
 */
final class GroupVoiceToggleListener implements View.OnClickListener {
    final NewGroupChatActivity activity;

    @Override
    public final void onClick(View view) {
        // A false value means text mode is active.
        if (!activity.getHasMore()) {

            Button AudioRecorderButton = (AudioRecorderButton) activity.findCachedViewById(ViewIds.send_voice_btn);
            Intrinsics.checkExpressionValueIsNotNull(AudioRecorderButton, "send_voice_btn");
            AudioRecorderButton.setVisibility(View.VISIBLE);
            EditText editText = (EditText) activity.findCachedViewById(ViewIds.send_edt);
            Intrinsics.checkExpressionValueIsNotNull(editText, "send_edt");
            editText.setVisibility(View.GONE);
            KeyboardPanelUtils.hidePanelAndKeyboard((KPSwitchPanelLinearLayout) activity.findCachedViewById(ViewIds.panel_root));
            activity.setHasMore(true);
        } else {
            AudioRecorderButton voiceButton = (AudioRecorderButton) activity.findCachedViewById(ViewIds.send_voice_btn);
            Intrinsics.checkExpressionValueIsNotNull(voiceButton, "send_voice_btn");
            voiceButton.setVisibility(View.GONE);
            EditText text = (EditText) activity.findCachedViewById(ViewIds.send_edt);
            Intrinsics.checkExpressionValueIsNotNull(text, "send_edt");
            // hasMore stays true until the delayed runnable fires, so during those 200 ms
            // GroupInputPanelStateListener still treats the chat as being in voice mode.
            text.setVisibility(View.VISIBLE);
            (new Handler()).postDelayed(new GroupHidePanelRunnable(this), 200L);
        }

    }

    GroupVoiceToggleListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }
}
