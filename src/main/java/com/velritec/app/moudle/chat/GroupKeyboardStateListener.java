/*
 * A keyboard visibility handler for group chat that scrolls to the newest message whenever the
 * keyboard appears.
 */
package com.velritec.app.moudle.chat;

import android.support.v7.widget.RecyclerView;

import com.velritec.app.ViewIds;
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelHelper;

/**
 * 键盘显示状态变化
 */
final class GroupKeyboardStateListener implements KeyboardPanelHelper.KeyboardStateListener {

    final NewGroupChatActivity activity;

    @Override
    public final void onKeyboardShowing(boolean show) {
        /**
         * 键盘显示的情况下，滚动到最后一条
         */
        if (show) {
            RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(ViewIds.recyclerview);
            ChatAdapter adapter = activity.getAdapter();
            // With 12 items the scroll target is position 11.
            recyclerView.scrollToPosition((adapter != null ? adapter.getItemCount() : null).intValue() - 1);
        }
        activity.setLoading(activity.getLoading());
    }

    GroupKeyboardStateListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }
}
