/*
 * Handles the member-list response for InviteGroupMemberActivity. On success it replaces the
 * activity's member list with the returned items, refreshes the adapter, records the total count
 * and then resets the selection. A null or unsuccessful response leaves all of these as they were.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.InviteGroupData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

public final class MemberListCallback extends DefaultSubscriber<BaseRequset<SuperItems<InviteGroupData>>> {
    final InviteGroupMemberActivity activity;

    MemberListCallback(InviteGroupMemberActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseRequset<SuperItems<InviteGroupData>> t, int httpcode) {
        if((t!=null)&&(t.isOk())){
            // Clearing before addAll replaces the list instead of appending to it, so a reload
            // does not pile onto earlier results.
            InviteGroupMemberActivity.getMemberList(activity).clear();
            InviteGroupMemberActivity.getMemberList(activity).addAll(t.getData().getItems());
            InviteGroupMemberActivity.getMemberAdapter(activity).notifyDataSetChanged();
            InviteGroupMemberActivity.setMemberCount(activity,t.getData().getTotal());
            // The selection reset runs last, after the list, the adapter and the count are up to
            // date.
            InviteGroupMemberActivity.triggerResetSelection(activity);
        }
    }
}
