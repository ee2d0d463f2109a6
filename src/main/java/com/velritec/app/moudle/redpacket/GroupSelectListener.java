/*
 * Toggles the single selection of GroupChatAdapter when a row is picked, then has the adapter
 * redraw every row so the pick icons match the new index.
 */
package com.velritec.app.moudle.redpacket;

import com.velritec.app.datamodel.msg.ChatGroup;
import com.obratra.base.adapter.ItemRemoveCallback;

final class GroupSelectListener implements ItemRemoveCallback<ChatGroup> {
    @Override
    public final void onItemSelected(ChatGroup group, int id, int position) {
        // 再次点击已选中的项则取消选中
        if (GroupChatAdapter.getSelectedPosition(this.adapter) == position) {
            GroupChatAdapter.setSelectedPosition(this.adapter, -1);
            this.adapter.notifyDataSetChanged();
        } else {
            GroupChatAdapter.setSelectedPosition(this.adapter, position);
            this.adapter.notifyDataSetChanged();
        }

    }

    GroupSelectListener(final GroupChatAdapter adapter) {
        this.adapter = adapter;
    }

    final GroupChatAdapter adapter;
}
