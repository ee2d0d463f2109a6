package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.InviteMemEvent;
import com.velritec.app.datamodel.msg.RefreshGroupInfoEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

/**
 * Handles the response to adding members to a group.
 */
public final class InviteMemberCallback extends DefaultSubscriber<BaseResponse> {
    final InviteGroupMemberActivity activity;

    InviteMemberCallback(InviteGroupMemberActivity inviteGroupMemberActivity) {
        this.activity = inviteGroupMemberActivity;
    }

    @Override
    public void onResponse(BaseResponse baseResponse, int i) {
        // Only a successful response shows the toast and closes the screen. On failure the screen
        // stays open.
        if (baseResponse != null && baseResponse.isOk()) {
            InviteGroupMemberActivity.showToast(this.activity, "添加成员成功成功");
            c.a.a.e_2.a().a(new InviteMemEvent());
            // Both events are issued before finish().
            c.a.a.e_2.a().a(new RefreshGroupInfoEvent());
            this.activity.finish();
        }
    }
}
