/*
 * Applies a member list reply to GroupInfoActivity. On success it saves the members for the group,
 * rebuilds the preview list, refreshes the adapter and shows the total count. On code "9020" it
 * posts a RefreshGruopListEvent for the group and closes the activity.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.msg.RefreshGruopListEvent;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.GroupMemberDao;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMembersCallback extends DefaultSubscriber<BaseRequset<List<ChatGroupUser>>> {
    final GroupInfoActivity activity;


    @Override
    public void onSuccess(BaseRequset<List<ChatGroupUser>> o, int r) {
        onGroupUsersLoaded(o, r);
    }
    GroupMembersCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    public void onGroupUsersLoaded(BaseRequset<List<ChatGroupUser>> response, int requestCode) {

        if (response != null && response.isOks()) {
            GroupMemberDao.getInstance().replaceGroupMembers((List<ChatGroupUser>) response.getData(), this.activity.getChatGroup().getId());
            // Clearing first keeps the preview from growing on repeated replies. The nulls are
            // added before the members so that the insert at index 0 lands ahead of them.
            this.activity.getMembers().clear();
            this.activity.getMembers().add(null);
            this.activity.getMembers().add(null);
            // at most the first five members go in front of the two placeholder slots
            if (((List) response.getData()).size() >= 5) {
                // With 8 members the preview holds 5 users then 2 nulls, 7 entries in all; with 3
                // members it holds 3 users then 2 nulls.
                this.activity.getMembers().addAll(0, ((List<ChatGroupUser>) response.getData()).subList(0, 5));
            } else {
                this.activity.getMembers().addAll(0, ((List<ChatGroupUser>) response.getData()));
            }

            this.activity.getAdapter().notifyDataSetChanged();
            TextView numView = (TextView) this.activity.findCachedView(ViewIds.tv_num);
            // The count uses the full reply size, so 8 members shows "8人" even though only 5 are
            // previewed.
            numView.setText(((List) response.getData()).size() + "人");
        } else if (Intrinsics.areEqual(response!=null?response.code:null, "9020")) {
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGruopListEvent(this.activity.getChatGroup().getImGroupId()));
            this.activity.finish();
        }



    }
}
