/*
 * Subscriber for the share-count request that only logs whether the response reports ok, or null
 * when there is no response.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class ShareCountCallback extends DefaultSubscriber<BaseResponse> {
    ShareCountCallback() {
    }

    @Override
    public void onSuccess(BaseResponse response, int respondCode) {
        com.orhanobut.logger.Logger.i("APP精选推分享计数:" + (response != null ? response.isOk() : null));
    }
}
