/*
 * Fills the invite screen's group list from the group-list response, acting only on a non-null
 * response whose isOks is true. For a new group every returned group is added; otherwise the group
 * matching the activity's current group id is skipped. The adapter is notified after either
 * branch.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GroupListCallback extends DefaultSubscriber<BaseRequset<List<ChatGroup>>> {

    final InviteGroupMemberActivity activity;

    GroupListCallback(InviteGroupMemberActivity inviteGroupMemberActivity) {
        activity = inviteGroupMemberActivity;
    }

	@Override
	public void onSuccess(BaseRequset<List<ChatGroup>> t, int errorCode) {
		if (t != null) {
			if (t.isOks()) {
				if (InviteGroupMemberActivity.isNewGroup(activity)) {
					// Results are appended, so each call adds to what the list already holds.
					InviteGroupMemberActivity.getGroupList(activity).addAll(t.getData());
				} else {
					// 其他群列表
					Collection<ChatGroup> otherGroups = new ArrayList<>();
					for (ChatGroup data : t.getData()) {
						Object id = data.getId();
						Object groupId = InviteGroupMemberActivity.getGroupId(activity);
						// A null id is skipped only when the current group id is also null.
						if (!(id == null ? groupId == null : id.equals(groupId))) {
							otherGroups.add(data);
						}
					}
					InviteGroupMemberActivity.getGroupList(activity).addAll(otherGroups);
				}
				InviteGroupMemberActivity.getGroupFilterAdapter(activity).notifyDataSetChanged();
			}
		}
	}
    
}
