/*
 * Default HttpSubscriber that logs failures and dismisses the loading indicator when a request
 * ends. It forwards success through onResponse and then onResult, so a subclass may override
 * whichever of the three it likes.
 */
package com.velritec.app.http;

import com.velritec.app.util.LoadingHelper;
import com.orhanobut.logger.Logger;


public abstract class DefaultSubscriber<T> extends HttpSubscriber<T> {
    @Override
    public void onFailure(String message, int requestCode) {
        // Failures are only logged; the user sees nothing here.
        Logger.d(message, new Object[0]);
    }
    @Override
    public void onFinished() {
        // The indicator is dismissed before the subclass's onFinish hook runs.
        LoadingHelper.dismiss();
        onFinish();
    }
    /** Hooks for subclasses that name their handlers onResponse/onResult/onFinish. */
    public void onSuccess(T response, int requestCode) {
        onResponse(response, requestCode);
    }
    public void onResponse(T response, int requestCode) {
        onResult(response, requestCode);
    }
    public void onResult(T response, int requestCode) {
    }
    public void onFinish() {
    }
    public DefaultSubscriber() {
        // requestCode defaults to 0.
        this(0);
    }
    public DefaultSubscriber(int requestCode) {
        super(requestCode);
    }
}
