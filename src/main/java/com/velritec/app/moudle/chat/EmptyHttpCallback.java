/*
 * A subscriber for requests whose response needs no handling. onSuccess ignores the value and the
 * id and leaves the other callbacks to DefaultSubscriber.
 */
package com.velritec.app.moudle.chat;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class EmptyHttpCallback extends DefaultSubscriber<BaseResponse> {
    public EmptyHttpCallback() {
        super();
    }

    @Override
    public void onSuccess(BaseResponse value, int id) {
    }
}
