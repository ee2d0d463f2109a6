/*
 * Handles the server reply to a bulk member removal started by DeleteMembersClickListener. On
 * success it posts a group refresh event and deletes the same users from the local member store.
 * It then strips them from both the visible list and the activity's full member list and clears
 * the selection. Last, it recounts members matching the current level filter to update the count
 * label and the select-all checkbox. The selection must still hold the removed users when this
 * runs, because the local delete and both list removals read it before it is cleared.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.msg.RefreshGroupInfoEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.GroupMemberDao;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeleteMemberCallback extends DefaultSubscriber<BaseResponse> {
    final DeleteMembersClickListener outer;

    DeleteMemberCallback(DeleteMembersClickListener deleteMembersClickListener) {
        this.outer = deleteMembersClickListener;
    }

    /**
     * Wraps a value in single quotes and doubles any embedded single quote, so O'Neil becomes
     * 'O''Neil'; a null value becomes the text 'null' through String.valueOf.
     */
    private static String quote(String value) {
        return "'" + String.valueOf((Object) value).replace("'", "''") + "'";
    }

    @Override
    public void onResponse(BaseResponse baseResponse, int i) {
        // A null or non-ok response leaves all lists, the selection and the UI unchanged.
        if (baseResponse != null && baseResponse.isOk()) {
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGroupInfoEvent());
            StringBuilder sb = new StringBuilder();
            Iterable<ChatGroupUser> iterable = GroupDeleteMemberActivity.getSelectedUsers(this.outer.activity);
            List<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ChatGroupUser chatGroupUser : iterable) {
                arrayList.add(chatGroupUser.getImUserId());
            }
            // Builds a quoted, comma separated id list for the local member delete
            int index = 0;
            for (String str : arrayList) {
                int nextIndex = index + 1;
                // Raises if the counter has wrapped negative past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Only the last element gets no trailing comma: ids a, b, c yield 'a','b','c'.
                // This relies on the selection size equalling the id list size, which holds
                // because one id was mapped per selected user above.
                if (GroupDeleteMemberActivity.getSelectedUsers(this.outer.activity).size() - 1 == index) {
                    sb.append(quote(str));
                } else {
                    sb.append(quote(str) + ",");
                }
                index = nextIndex;
            }
            com.orhanobut.logger.Logger.d(sb.toString(), new Object[0]);
            GroupMemberDao.getInstance().deleteMembers(GroupDeleteMemberActivity.getGroupId(this.outer.activity), sb.toString());
            List<ChatGroupUser> data = GroupDeleteMemberActivity.getAdapter(this.outer.activity).getListData();
            List<ChatGroupUser> selectedUsers = GroupDeleteMemberActivity.getSelectedUsers(this.outer.activity);
            data.removeAll(selectedUsers);
            List chatGroupUsers = GroupDeleteMemberActivity.getChatGroupUsers(this.outer.activity);
            List<ChatGroupUser> selectedUsers2 = GroupDeleteMemberActivity.getSelectedUsers(this.outer.activity);
            chatGroupUsers.removeAll(selectedUsers2);
            // Cleared only after both removeAll calls, because they read the selection.
            GroupDeleteMemberActivity.getSelectedUsers(this.outer.activity).clear();
            Iterable<ChatGroupUser> chatGroupUsers2 = GroupDeleteMemberActivity.getChatGroupUsers(this.outer.activity);
            List<ChatGroupUser> arrayList2 = new ArrayList<>();
            // Counts remaining members whose level text equals the current text of the filter
            // label.
            for (ChatGroupUser next2 : chatGroupUsers2) {
                TextView textView = (TextView) this.outer.activity.getViewById(ViewIds.tv_filter);
                if (Intrinsics.areEqual(next2.getAgentLevel().getText(), textView.getText())) {
                    arrayList2.add(next2);
                }
            }
            // With no matching members, the count shows 0 and the select-all checkbox is disabled.
            if (!arrayList2.isEmpty()) {
                CheckBox checkBox = (CheckBox) this.outer.activity.getViewById(ViewIds.cb_all);
                checkBox.setEnabled(true);
                TextView textView2 = (TextView) this.outer.activity.getViewById(ViewIds.tv_num);
                textView2.setText(String.valueOf(arrayList2.size()));
            } else {
                TextView textView3 = (TextView) this.outer.activity.getViewById(ViewIds.tv_num);
                textView3.setText("0");
                CheckBox checkBox2 = (CheckBox) this.outer.activity.getViewById(ViewIds.cb_all);
                checkBox2.setEnabled(false);
            }
            // Both adapters are refreshed before the select-all box is recomputed; the confirm
            // button update is deferred 200 ms through RefreshListRunnable.
            GroupDeleteMemberActivity.getSelectAdapter(this.outer.activity).refresh();
            GroupDeleteMemberActivity.getAdapter(this.outer.activity).notifyDataSetChanged();
            GroupDeleteMemberActivity.updateSelectAllBox(this.outer.activity);
            ((ListView) this.outer.activity.getViewById(ViewIds.lv_list)).postDelayed(new RefreshListRunnable(this), 200L);
        }
    }
}
