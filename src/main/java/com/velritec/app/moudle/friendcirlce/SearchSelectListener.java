/*
 * Item tap handler for the search screen that toggles a member in the selection held by the
 * ChatDataHoldUtils singleton rather than in the activity. It then refreshes the result list and
 * posts an UpdateEvent, so listeners elsewhere can redraw from that shared selection.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.order.UpdateEvent;
import com.obratra.base.adapter.ItemRemoveCallback;

final class SearchSelectListener<T> implements ItemRemoveCallback<ChatGroupUser> {
    final DeleteGroupSearchActivity activity;

    SearchSelectListener(DeleteGroupSearchActivity deleteGroupSearchActivity) {
        this.activity = deleteGroupSearchActivity;
    }

    @Override
    public final void onItemSelected(ChatGroupUser chatGroupUser, final int i, int i2) {
        ChatDataHoldUtils chatDataHoldUtils = ChatDataHoldUtils.getInstance();
        // The toggle depends on ChatGroupUser equality, so a second tap on the same member removes
        // it again.
        if (chatDataHoldUtils.getSelectedUsers().contains(chatGroupUser)) {
            ChatDataHoldUtils chatDataHoldUtils2 = ChatDataHoldUtils.getInstance();
            chatDataHoldUtils2.getSelectedUsers().remove(chatGroupUser);
        } else {
            ChatDataHoldUtils chatDataHoldUtils3 = ChatDataHoldUtils.getInstance();
            chatDataHoldUtils3.getSelectedUsers().add(chatGroupUser);
        }
        DeleteGroupSearchActivity.getAdapter(this.activity).notifyDataSetChanged();
        de.greenrobot.event.EventBus.getDefault().post(new UpdateEvent());
    }
}
