/*
 * The group-chat version of the panel switch handler. When the panel shows and hasMore marks voice
 * mode, it hides the voice button and restores the text field. Either way, the field then loses
 * focus and the list scrolls to its last message. When the panel hides, focus goes back to the
 * text field.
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
final class GroupInputPanelStateListener implements KeyboardPanelUtils.PanelStateListener {

    final NewGroupChatActivity activity;

    @Override
    public final void onPanelSwitch(View panel, boolean show) {
        if (show) {
            // hasMore is true while voice input is showing, as GroupVoiceToggleListener sets it.
            // This method only reads the flag and never clears it.
            if (activity.getHasMore()) {
                Button button = (AudioRecorderButton) activity.findCachedViewById(ViewIds.send_voice_btn);
                Intrinsics.checkExpressionValueIsNotNull(button, "send_voice_btn");
                button.setVisibility(View.GONE);
                EditText text = (EditText) activity.findCachedViewById(ViewIds.send_edt);
                Intrinsics.checkExpressionValueIsNotNull(text, "send_edt");
                text.setVisibility(View.VISIBLE);
            }

            ((EditText) activity.findCachedViewById(ViewIds.send_edt)).clearFocus();
            RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(ViewIds.recyclerview);
            ChatAdapter adapter = activity.getAdapter();
            // The index is the item count minus one, so 7 items scroll to position 6.
            recyclerView.scrollToPosition((adapter != null ? adapter.getItemCount() : null).intValue() - 1);

        } else {
            ((EditText) activity.findCachedViewById(ViewIds.send_edt)).requestFocus();
        }

    }

    GroupInputPanelStateListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }
}
