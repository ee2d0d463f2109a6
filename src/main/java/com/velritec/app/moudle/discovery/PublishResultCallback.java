/*
 * Ends the publish flow: once the article request returns a successful reply, it shows a
 * confirmation toast and closes PublishActivity; otherwise the screen stays open.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

class PublishResultCallback extends DefaultSubscriber<BaseResponse> {

    private final PublishActivity activity;

    PublishResultCallback(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse body, int id) {
        if (body != null && body.isOk()) {
            activity.showToast("文案提交成功");
            activity.finish();
        }
    }
}
