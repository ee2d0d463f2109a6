/*
 * Reacts when the chat input panel opens or closes. On open, it restores the text field if the
 * voice button was showing, drops focus from the field and scrolls the message list to its last
 * item. On close, it gives focus back to the field.
 */
package com.velritec.app.moudle.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velritec.app.ViewIds;
import com.velritec.app.moudle.chat.View.AudioRecorderButton;
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 键盘切换刷新列表
 */
final class ChatInputPanelStateListener implements KeyboardPanelUtils.PanelStateListener {
    final NewChatActivity activity;

    @Override
    public final void onPanelSwitch(View panel, boolean show) {
        if (show) {
            // When isLoadingMore is true, the record button is hidden and the text field shown.
            if (activity.isLoadingMore()) {
                // The cast to AudioRecorderButton checks the view's type before the view is
                // handled as a plain Button.
                Button button = (AudioRecorderButton) activity.findView(ViewIds.send_voice_btn);
                Intrinsics.checkExpressionValueIsNotNull(button, "send_voice_btn");
                button.setVisibility(View.GONE);
                EditText text = (EditText) activity.findView(ViewIds.send_edt);
                Intrinsics.checkExpressionValueIsNotNull(text, "send_edt");
                text.setVisibility(View.VISIBLE);
            }

            ((EditText) activity.findView(ViewIds.send_edt)).clearFocus();
            RecyclerView recyclerView = (RecyclerView) activity.findView(ViewIds.recyclerview);
            ChatAdapter adapter = activity.getAdapter();
            // The scroll target is the item count minus one, so 10 messages scroll to position 9.
            recyclerView.scrollToPosition((adapter != null ? adapter.getItemCount() : null).intValue() - 1);
        } else {
            ((EditText) activity.findView(ViewIds.send_edt)).requestFocus();
        }

    }

    ChatInputPanelStateListener(NewChatActivity activity) {
        this.activity = activity;
    }
}
