/*
 * Receives the member list of the current group. On success it replaces the locally stored members
 * for that group through GroupMemberDao. On a failure with code 9020 it posts a
 * RefreshGruopListEvent, carrying the group's IM id, on the default EventBus. Any other failure,
 * or a null response, is dropped.
 */
package com.velritec.app.moudle.chat;

import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.msg.RefreshGruopListEvent;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.GroupMemberDao;

import java.util.List;

public final class GroupUsersCallback extends DefaultSubscriber<BaseRequset<List<ChatGroupUser>>> {
    final NewGroupChatActivity activity;

    GroupUsersCallback(NewGroupChatActivity newGroupChatActivity) {
        this.activity = newGroupChatActivity;
    }

    @Override
    public void onResponse(BaseRequset<List<ChatGroupUser>> baseRequset, int i) {
        // Null responses, and failures other than code 9020, return without touching the stored
        // members.
        if (baseRequset == null || !baseRequset.isOk()) {
            if (baseRequset != null) {
                String str = baseRequset.code;
                if ("9020".equals(str)) {
                    de.greenrobot.event.EventBus.getDefault().post(new RefreshGruopListEvent(this.activity.getGroupData().getImGroupId()));
                    return;
                }
                return;
            }
            return;
        }
        GroupMemberDao instance = GroupMemberDao.getInstance();
        List data = baseRequset.getData();
        ChatGroup group = this.activity.getGroupData();
        // If the activity has no group data, null is passed as the group id to
        // replaceGroupMembers.
        instance.replaceGroupMembers(data, group != null ? group.getId() : null);
    }
}
