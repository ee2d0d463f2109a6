/*
 * Reacts to a delete request from the discovery search screen: when the reply is present and
 * reports success, it shows a confirmation toast and calls the activity's refresh.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

class DeleteResultCallback extends DefaultSubscriber<BaseResponse> {


    private final DiscoverySearchActivity activity;

    DeleteResultCallback(DiscoverySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse body, int id) {
        if (body != null && body.isOk()) {
            activity.showToast("删除成功");
            activity.refresh();
        }
    }
}
