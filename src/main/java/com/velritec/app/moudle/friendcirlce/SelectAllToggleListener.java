/*
 * Applies the my_toggle_btn switch to every listed chat group at once, adding or removing their
 * ids in the id set of InviteGroupMemberActivity, then refreshes the group adapter and reloads
 * members. Nothing happens while the group list is empty.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.obratra.base.view.SwitchButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class SelectAllToggleListener implements SwitchButton.OnToggleListener {
   final InviteGroupMemberActivity activity;

   @Override
   public final void onToggleAll() {
      if (!InviteGroupMemberActivity.getGroupList(this.activity).isEmpty()) {
         SwitchButton toggleButton = (SwitchButton)this.activity.findCachedViewById(ViewIds.my_toggle_btn);
         boolean checked = toggleButton.isChecked();
         Iterable groups;
         Collection groupIds;
         Iterator iterator;
         // A checked switch removes the ids of listed groups that are in the set; an unchecked
         // switch adds the ids of listed groups that are missing from it. Ids of groups outside
         // the list stay untouched either way: with groups 1, 2, 3 and the set {2, 9}, checked
         // leaves {9} and unchecked gives {1, 2, 3, 9}.
         if (checked) {
            groups = InviteGroupMemberActivity.getGroupList(this.activity);
            List<Object> selectedGroups = new ArrayList<>();

            for (Object element : groups) {
               ChatGroup group = (ChatGroup)element;
               if (InviteGroupMemberActivity.getExcludedGroupIds(this.activity).contains(group.getId())) {
                  selectedGroups.add(element);
               }
            }

            // The ids are first gathered into a separate list, so removeAll runs only after the
            // scan of the groups against the set has finished.
            groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedGroups, 10));
            iterator = selectedGroups.iterator();

            while(iterator.hasNext()) {
               groupIds.add(((ChatGroup)iterator.next()).getId());
            }

            InviteGroupMemberActivity.getExcludedGroupIds(this.activity).removeAll(groupIds);
         } else {
            groups = InviteGroupMemberActivity.getGroupList(this.activity);
            List<Object> unselectedGroups = new ArrayList<>();

            for (Object element : groups) {
               ChatGroup group = (ChatGroup)element;
               if (!InviteGroupMemberActivity.getExcludedGroupIds(this.activity).contains(group.getId())) {
                  unselectedGroups.add(element);
               }
            }

            groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unselectedGroups, 10));
            iterator = unselectedGroups.iterator();

            while(iterator.hasNext()) {
               groupIds.add(((ChatGroup)iterator.next()).getId());
            }

            InviteGroupMemberActivity.getExcludedGroupIds(this.activity).addAll(groupIds);
         }

         InviteGroupMemberActivity.getGroupFilterAdapter(this.activity).notifyDataSetChanged();
         InviteGroupMemberActivity.triggerLoadMembers(this.activity);
      }

   }

   SelectAllToggleListener(InviteGroupMemberActivity activity) {
      this.activity = activity;
   }
}
