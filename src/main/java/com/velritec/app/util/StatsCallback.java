/*
 * Handles the reply to one stats upload by clearing the CompositeSubscription shared through the
 * ObjectRef and checking that a response arrived.
 */
package com.velritec.app.util;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import rx.subscriptions.CompositeSubscription;

public final class StatsCallback extends DefaultSubscriber<BaseResponse> {

    final ObjectRef holder;

    @Override
    public void onResponse(BaseResponse response, int errorCode) {
        // holder.element is the composite that postStats filled with this request's subscription,
        // so unsubscribing here ends that request.
        if (((CompositeSubscription) holder.element).hasSubscriptions()) {
            ((CompositeSubscription) holder.element).unsubscribe();
        }

        // Only a null response is acted on, and it reaches Intrinsics.throwNpe. The isOk value is
        // not otherwise used.
        Boolean bool = response != null ? Boolean.valueOf(response.isOk()) : null;
        if (bool == null) {
            Intrinsics.throwNpe();
        }
    }


    StatsCallback(ObjectRef holder) {
        super();
        this.holder = holder;
    }
}
