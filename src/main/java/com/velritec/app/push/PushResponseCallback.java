/*
 * Receives the reply to the bindSupplier request sent from PushIntentService.onReceiveClientId;
 * onResponse leaves it unused.
 */
package com.velritec.app.push;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

class PushResponseCallback extends DefaultSubscriber<BaseResponse> {

    final PushIntentService service;

    PushResponseCallback(PushIntentService service) {
        this.service = service;
    }

    @Override
    public void onResponse(BaseResponse baseresponse, int i) {

    }
}
