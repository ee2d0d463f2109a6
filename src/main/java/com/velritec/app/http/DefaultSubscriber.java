package com.velritec.app.http;

import com.velritec.app.util.LoadingHelper;

/**
 * Default handling for subscribers: finishing after either completion or error dismisses
 * LoadingHelper.
 */
public abstract class DefaultSubscriber<T> extends HttpSubscriber<T> {
    @Override
    public void onFailure(String message, int requestCode) {
        b.e.a.f_2.a(message, new Object[0]);
    }
    @Override
    public void onFinished() {
        LoadingHelper.dismiss();
    }
    /**
     * The no-arg form uses requestCode 0.
     */
    public DefaultSubscriber() {
        this(0);
    }
    public DefaultSubscriber(int requestCode) {
        super(requestCode);
    }
}
