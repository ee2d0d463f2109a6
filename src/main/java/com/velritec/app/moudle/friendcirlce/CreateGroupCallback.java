/*
 * Handles the group-creation response: only a non-null response whose isOk is true shows 建群成功,
 * posts a RefreshGroupInfoEvent on the default EventBus and finishes the invite screen; any other
 * response does nothing.
 */
package com.velritec.app.moudle.friendcirlce;

import de.greenrobot.event.EventBus;

import com.velritec.app.datamodel.msg.RefreshGroupInfoEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class CreateGroupCallback extends DefaultSubscriber<BaseResponse> {

    final InviteGroupMemberActivity activity;

    CreateGroupCallback(InviteGroupMemberActivity inviteGroupMemberActivity) {
        activity = inviteGroupMemberActivity;
    }

    @Override
    public void onSuccess(BaseResponse t, int errorCode) {
		if (t != null) {
			if (t.isOk()) {
				InviteGroupMemberActivity.showToast(activity, "建群成功");
				EventBus.getDefault().post(new RefreshGroupInfoEvent());
				activity.finish();
			}
		}
    }
    
}
