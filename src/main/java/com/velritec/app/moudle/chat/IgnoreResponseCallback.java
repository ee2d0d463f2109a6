/*
 * Response handler for requests whose result the chat screens do not use. onResponse does nothing,
 * so only DefaultSubscriber's own behaviour applies.
 */
package com.velritec.app.moudle.chat;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class IgnoreResponseCallback extends DefaultSubscriber<BaseResponse> {
    IgnoreResponseCallback() {
    }

    @Override
    public void onResponse(BaseResponse baseResponse, int i) {
    }
}
