/*
 * A subscriber that drops a successful response without any action; every other callback keeps the
 * DefaultSubscriber behaviour.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class SilentResponseCallback extends DefaultSubscriber<BaseResponse> {

    @Override
    public void onSuccess(BaseResponse response, int what) {
    }

    SilentResponseCallback() {
        super();
    }

}
