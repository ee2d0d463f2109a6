/*
 * Handles the reply to an invite request. On an ok response it shows a success toast, posts an
 * invite event and a group refresh event on the default EventBus, and finishes the invite screen.
 * A null or failed response does nothing here.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.InviteMemEvent;
import com.velritec.app.datamodel.msg.RefreshGroupInfoEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

import de.greenrobot.event.EventBus;

public final class InviteMemberCallback extends DefaultSubscriber<BaseResponse> {
    final InviteGroupMemberActivity activity;

    InviteMemberCallback(InviteGroupMemberActivity inviteGroupMemberActivity) {
        this.activity = inviteGroupMemberActivity;
    }

    @Override
    public void onResponse(BaseResponse baseResponse, int i) {
        if (baseResponse != null && baseResponse.isOk()) {
            InviteGroupMemberActivity.showToast(this.activity, "添加成员成功成功");
            EventBus.getDefault().post(new InviteMemEvent());
            EventBus.getDefault().post(new RefreshGroupInfoEvent());
            this.activity.finish();
        }
    }
}
