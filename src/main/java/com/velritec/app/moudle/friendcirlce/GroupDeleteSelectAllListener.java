/*
 * Applies the select-all checkbox to the member list of the removal screen. When checked, every
 * listed member not yet selected is added to the shared selection; when unchecked, every listed
 * member is removed from it. Both adapters are then refreshed and the checkbox state is
 * recomputed.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.CheckBox;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroupUser;

import java.util.ArrayList;
import java.util.Collection;

final class GroupDeleteSelectAllListener implements View.OnClickListener {
    final GroupDeleteMemberActivity activity;

    GroupDeleteSelectAllListener(GroupDeleteMemberActivity groupDeleteMemberActivity) {
        this.activity = groupDeleteMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckBox checkBox = (CheckBox) this.activity.getViewById(ViewIds.cb_all);
        // CheckBox toggles itself before calling the click listener, so checked here means the
        // user has just asked to select all.
        if (checkBox.isChecked()) {
            Iterable<ChatGroupUser> listData = GroupDeleteMemberActivity.getAdapter(this.activity).getListData();
            Collection arrayList = new ArrayList();
            for (ChatGroupUser chatGroupUser : listData) {
                // Skipping members that are already selected means addAll never adds a second copy
                // of the same user.
                if (!GroupDeleteMemberActivity.getSelectedUsers(this.activity).contains(chatGroupUser)) {
                    arrayList.add(chatGroupUser);
                }
            }
            GroupDeleteMemberActivity.getSelectedUsers(this.activity).addAll(arrayList);
        } else {
            Iterable<ChatGroupUser> listData2 = GroupDeleteMemberActivity.getAdapter(this.activity).getListData();
            Collection arrayList2 = new ArrayList();
            for (ChatGroupUser chatGroupUser2 : listData2) {
                if (GroupDeleteMemberActivity.getSelectedUsers(this.activity).contains(chatGroupUser2)) {
                    arrayList2.add(chatGroupUser2);
                }
            }
            // Only members in the visible list are removed; selected users outside that list stay
            // selected.
            GroupDeleteMemberActivity.getSelectedUsers(this.activity).removeAll(arrayList2);
        }
        GroupDeleteMemberActivity.getAdapter(this.activity).notifyDataSetChanged();
        GroupDeleteMemberActivity.getSelectAdapter(this.activity).refresh();
        GroupDeleteMemberActivity.updateSelectAllBox(this.activity);
    }
}
