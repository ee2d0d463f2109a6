/*
 * Starts the bulk removal of selected group members. It shows a loading indicator and builds a
 * request map with the group id under "id" and the selected users' user ids under "userIds". It
 * sends that map through deleteChatGroupUsers, and DeleteMemberCallback handles the reply.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.util.LoadingHelper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

final class DeleteMembersClickListener implements View.OnClickListener {
    final GroupDeleteMemberActivity activity;

    DeleteMembersClickListener(GroupDeleteMemberActivity groupDeleteMemberActivity) {
        this.activity = groupDeleteMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        LoadingHelper.show(GroupDeleteMemberActivity.getActivity(this.activity));
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", GroupDeleteMemberActivity.getGroupId(this.activity));
        Iterable<ChatGroupUser> iterable = GroupDeleteMemberActivity.getSelectedUsers(this.activity);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ChatGroupUser chatGroupUser : iterable) {
            // Uses getUserId for the server request, while DeleteMemberCallback uses getImUserId
            // for the local store delete.
            arrayList.add(chatGroupUser.getUserId());
        }
        hashMap.put("userIds", arrayList);
        GroupDeleteMemberActivity.onRequestResult(this.activity, BaseActivity.getInstance().deleteChatGroupUsers(GroupDeleteMemberActivity.sendRequest(this.activity, hashMap)), new DeleteMemberCallback(this));
    }
}
