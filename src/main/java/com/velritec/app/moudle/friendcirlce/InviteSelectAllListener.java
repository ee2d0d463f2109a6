/*
 * Applies the select-all checkbox on the invite screen by moving members between the candidate
 * list and the selected list. Checking moves every candidate into the selection and empties the
 * candidate list. Unchecking appends the selection back to the candidates and then removes those
 * members from the selection. The member adapter, the selected strip and the confirm button are
 * refreshed afterwards.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.InviteGroupData;
import com.obratra.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;

final class InviteSelectAllListener implements View.OnClickListener {
    final InviteGroupMemberActivity activity;

    InviteSelectAllListener(InviteGroupMemberActivity inviteGroupMemberActivity) {
        this.activity = inviteGroupMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckBox checkBox = (CheckBox) this.activity.findCachedViewById(ViewIds.cb_all);
        if (checkBox.isChecked()) {
            Iterable<InviteGroupData> memberList = InviteGroupMemberActivity.getMemberList(this.activity);
            Collection arrayList = new ArrayList();
            for (InviteGroupData inviteGroupData : memberList) {
                if (!InviteGroupMemberActivity.getSelectedList(this.activity).contains(inviteGroupData)) {
                    arrayList.add(inviteGroupData);
                }
            }
            InviteGroupMemberActivity.getSelectedList(this.activity).addAll(arrayList);
            // The candidate list is emptied after the copy, so selected members no longer appear
            // as candidates.
            InviteGroupMemberActivity.getMemberList(this.activity).clear();
            // For a new group, a member count above 2000 reveals the limit tip; the selection
            // itself is not blocked here.
            if (InviteGroupMemberActivity.isNewGroup(this.activity) && InviteGroupMemberActivity.getMemberCount(this.activity) > 2000) {
                ViewUtils.show((TextView) this.activity.findCachedViewById(ViewIds.tv_tips));
            }
        } else {
            // Selected members are appended back first, so the filter below matches each of them
            // and removeAll leaves the selection empty.
            InviteGroupMemberActivity.getMemberList(this.activity).addAll(InviteGroupMemberActivity.getSelectedList(this.activity));
            Iterable<InviteGroupData> memberList2 = InviteGroupMemberActivity.getMemberList(this.activity);
            Collection arrayList2 = new ArrayList();
            for (InviteGroupData inviteGroupData2 : memberList2) {
                if (InviteGroupMemberActivity.getSelectedList(this.activity).contains(inviteGroupData2)) {
                    arrayList2.add(inviteGroupData2);
                }
            }
            InviteGroupMemberActivity.getSelectedList(this.activity).removeAll(arrayList2);
        }
        InviteGroupMemberActivity.getMemberAdapter(this.activity).notifyDataSetChanged();
        InviteGroupMemberActivity.getSelectAdapter(this.activity).refresh();
        InviteGroupMemberActivity.triggerUpdateSureButton(this.activity);
    }
}
