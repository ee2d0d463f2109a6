package com.velritec.app.util;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

import e.c.b.Intrinsics;
import e.c.b.ObjectRef;
import i.i.CompositeSubscription;

public final class StatsCallback extends DefaultSubscriber<BaseResponse> {

    final ObjectRef holder;

    @Override
    public void onResponse(BaseResponse response, int errorCode) {
        if (((CompositeSubscription) holder.element).a()) {
            ((CompositeSubscription) holder.element).unsubscribe();
        }

        Boolean bool = response != null ? Boolean.valueOf(response.isOk()) : null;
        if (bool == null) {
            Intrinsics.throwNpe();
        }
    }


    StatsCallback(ObjectRef holder) {
        super(0, 1, null);
        this.holder = holder;
    }
}
