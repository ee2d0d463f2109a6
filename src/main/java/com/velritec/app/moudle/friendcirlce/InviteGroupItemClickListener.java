/*
 * When a group row is tapped, toggles that chat group's id in the id set held by
 * InviteGroupMemberActivity, then refreshes the group adapter, reloads members and syncs the
 * my_toggle_btn switch.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.obratra.base.adapter.ItemRemoveCallback;
import com.obratra.base.view.SwitchButton;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

final class InviteGroupItemClickListener<T> implements ItemRemoveCallback<ChatGroup> {
   final InviteGroupMemberActivity activity;

   @Override
   public final void onItemToggle(ChatGroup item, int position, int extra) {
      if (InviteGroupMemberActivity.getExcludedGroupIds(this.activity).contains(item.getId())) {
         InviteGroupMemberActivity.getExcludedGroupIds(this.activity).remove(item.getId());
      } else {
         InviteGroupMemberActivity.getExcludedGroupIds(this.activity).add(item.getId());
      }

      InviteGroupMemberActivity.getGroupFilterAdapter(this.activity).notifyDataSetChanged();
      InviteGroupMemberActivity.triggerLoadMembers(this.activity);
      // The switch is checked only when the group list is non-empty and the set holds every listed
      // group id. For example, with ids 1 and 2 and the set {1}, tapping group 2 makes the set {1,
      // 2} and checks the switch.
      boolean allSelected;
      if (InviteGroupMemberActivity.getGroupList(this.activity).isEmpty()) {
         allSelected = false;
      } else {
         Iterable groups = InviteGroupMemberActivity.getGroupList(this.activity);
         // collectionSizeOrDefault presizes the list to the number of groups, or to 10 when the
         // iterable is not a Collection.
         Collection groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));

         for (Object element : groups) {
            ChatGroup group = (ChatGroup)element;
            groupIds.add(group.getId());
         }

         allSelected = InviteGroupMemberActivity.getExcludedGroupIds(this.activity).containsAll(groupIds);
      }

      SwitchButton toggleButton = (SwitchButton)this.activity.findCachedViewById(ViewIds.my_toggle_btn);
      toggleButton.setChecked(allSelected);
   }

   InviteGroupItemClickListener(InviteGroupMemberActivity activity) {
      this.activity = activity;
   }
}
