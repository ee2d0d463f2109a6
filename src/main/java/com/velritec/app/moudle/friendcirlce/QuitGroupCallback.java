package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.RefreshGruopListEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

/**
 * Quit-group response. On success it shows a message, hands a RefreshGruopListEvent to
 * the event bus and closes GroupInfoActivity; otherwise nothing happens.
 */
public final class QuitGroupCallback extends DefaultSubscriber<BaseResponse> {
    final GroupInfoRefreshClickListener parent;



    @Override
    public void onSuccess(BaseResponse response, int requestCode) {


        if (response != null && response.isOk()) {
            GroupInfoActivity.showMessage(this.parent.activity, "退群成功");
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGruopListEvent(GroupInfoActivity.getChatGroup(this.parent.activity).getImGroupId()));
            this.parent.activity.finish();
        }

    }

    QuitGroupCallback(GroupInfoRefreshClickListener parent) {

        this.parent = parent;

    }
}
