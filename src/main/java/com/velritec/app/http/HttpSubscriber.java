/*
 * Adapts RxJava's Subscriber callbacks to onSuccess, onFailure and onFinished, tagging each with
 * the requestCode given at construction.
 */
package com.velritec.app.http;

import rx.Subscriber;

public abstract class HttpSubscriber<T> extends Subscriber<T> {
    private final int requestCode;

    public abstract void onFinished();
    public abstract void onSuccess(T response, int requestCode);
    public abstract void onFailure(String message, int requestCode);

    public HttpSubscriber(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void onCompleted() {
        onFinished();
    }

    @Override
    public void onError(Throwable e) {
        // onFinished runs before onFailure. The message passed on is Throwable.getMessage(), which
        // can be null.
        onFinished();
        onFailure(e.getMessage(), requestCode);
    }

    @Override
    public void onNext(T response) {
        onSuccess(response, requestCode);
    }
}
