/*
 * A subscriber whose success handler does nothing with the response; all other callbacks come
 * unchanged from DefaultSubscriber.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class SilentResponseCallbackEx extends DefaultSubscriber<BaseResponse> {

    @Override
    public void onSuccess(BaseResponse response, int what) {
    }

    SilentResponseCallbackEx() {
        super();
    }

}
