/*
 * Completes a logout request. The response body is ignored, and after the base class's finish
 * handling has run, the application-level logout is performed.
 */
package com.velritec.app.moudle.setting;

import com.velritec.app.MbbApplication;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class LogoutCallback extends DefaultSubscriber<BaseResponse> {
    LogoutCallback(){
        super();
    }

    @Override
    public void onSuccess(BaseResponse data, int code) {
    }

    @Override
    public void onFinished() {
        super.onFinished();
        MbbApplication.Companion.getAppContext().logout();
    }
}
