/*
 * On each tap, adds one invite candidate to the activity's selected list or removes it, then
 * refreshes the member adapter, the select adapter, the sure-button state and the select-all state
 * so that all of them match the new list.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.InviteGroupData;
import com.obratra.base.adapter.ItemRemoveCallback;

final class InviteGroupSelectListener<T> implements ItemRemoveCallback<InviteGroupData> {
   final InviteGroupMemberActivity activity;

   @Override
   public final void onItemToggle(InviteGroupData data, int position, int extra) {
      // contains and remove both rely on equals, so the bean's equals decides which entry gets
      // toggled.
      if (InviteGroupMemberActivity.getSelectedList(this.activity).contains(data)) {
         InviteGroupMemberActivity.getSelectedList(this.activity).remove(data);
      } else {
         InviteGroupMemberActivity.getSelectedList(this.activity).add(data);
      }

      InviteGroupMemberActivity.getMemberAdapter(this.activity).notifyDataSetChanged();
      InviteGroupMemberActivity.getSelectAdapter(this.activity).refresh();
      InviteGroupMemberActivity.triggerUpdateSureButton(this.activity);
      InviteGroupMemberActivity.triggerUpdateSelectAll(this.activity);
   }

   InviteGroupSelectListener(InviteGroupMemberActivity activity) {
      this.activity = activity;
   }
}
