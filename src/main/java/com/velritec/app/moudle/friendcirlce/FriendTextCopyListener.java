/*
 * Long-press handler that copies the row's message text through AppUtils.copyText and shows a 复制成功
 * toast.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.util.AppUtils;
import com.velritec.app.util.ToastHelper;

class FriendTextCopyListener implements View.OnLongClickListener {
    final GroupChatAdapter owner;
    final GroupChatAdapter.ViewHolder holder;

    FriendTextCopyListener(GroupChatAdapter groupChatAdapter, GroupChatAdapter.ViewHolder viewHolder) {
        owner = groupChatAdapter;
        holder = viewHolder;
    }

    @Override
    public boolean onLongClick(View p1) {
		AppUtils.Companion.copyText(holder.content.getText().toString(), owner.activity);
		ToastHelper.companion.getInstance().show(owner.activity,"复制成功");
		// Returning false marks the long press as not consumed, so the view may still handle it
		// further.
		return false;
    }
}
