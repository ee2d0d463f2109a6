/*
 * Handles soft keyboard visibility in one-to-one chat. When the keyboard appears, the list jumps
 * to the last message. In both cases, the activity's panel lock follows the keyboard state.
 */
package com.velritec.app.moudle.chat;

import android.support.v7.widget.RecyclerView;

import com.velritec.app.ViewIds;
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelHelper;

/**
 * 键盘显示状态变化
 */
final class ChatKeyboardStateListener implements KeyboardPanelHelper.KeyboardStateListener {
    final NewChatActivity activity;
    /**
     * @param show status of keyboard
     */
    @Override
    public final void onKeyboardShowing(boolean show) {
        /**
         * 键盘显示的情况下，滚动到最后一条
         */
        if (show) {
            RecyclerView recyclerView = (RecyclerView) this.activity.findView(ViewIds.recyclerview);
            ChatAdapter adapter = this.activity.getAdapter();
            recyclerView.scrollToPosition((adapter != null ? adapter.getItemCount() : null).intValue() - 1);
        }

        // The panel is locked while the keyboard shows and unlocked when it hides.
        activity.setPanelLocked(show);
    }

    ChatKeyboardStateListener(NewChatActivity activity) {
        this.activity = activity;
    }
}
