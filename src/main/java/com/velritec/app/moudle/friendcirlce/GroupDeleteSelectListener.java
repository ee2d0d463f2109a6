/*
 * Item tap handler for the removal screen that toggles one member in the shared selection. It then
 * refreshes the member list, the selected-members strip, the select-all checkbox and the confirm
 * button, so all four reflect the new selection.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.obratra.base.adapter.ItemRemoveCallback;

final class GroupDeleteSelectListener<T> implements ItemRemoveCallback<ChatGroupUser> {
    final GroupDeleteMemberActivity activity;

    GroupDeleteSelectListener(GroupDeleteMemberActivity groupDeleteMemberActivity) {
        this.activity = groupDeleteMemberActivity;
    }

    @Override
    public final void onItemSelected(ChatGroupUser chatGroupUser, final int i, int i2) {
        // contains and remove rely on ChatGroupUser equality, so tapping the same user twice
        // returns the selection to its earlier state.
        if (GroupDeleteMemberActivity.getSelectedUsers(this.activity).contains(chatGroupUser)) {
            GroupDeleteMemberActivity.getSelectedUsers(this.activity).remove(chatGroupUser);
        } else {
            GroupDeleteMemberActivity.getSelectedUsers(this.activity).add(chatGroupUser);
        }
        GroupDeleteMemberActivity.getAdapter(this.activity).notifyDataSetChanged();
        GroupDeleteMemberActivity.getSelectAdapter(this.activity).refresh();
        GroupDeleteMemberActivity.updateSelectAllBox(this.activity);
        GroupDeleteMemberActivity.updateSureButton(this.activity);
    }
}
