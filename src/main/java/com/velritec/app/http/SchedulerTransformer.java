/*
 * Applies the shared request pipeline. It drops replies rejected by the client's
 * LoginExpiredFilter, subscribes and unsubscribes on the io scheduler, and delivers results on the
 * Android main thread.
 */
package com.velritec.app.http;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class SchedulerTransformer implements Observable.Transformer {

        final ApiClient client;

        SchedulerTransformer(ApiClient client) {
            this.client = client;
        }

        public Observable call(Observable apiRequest) {
            // The filter sits before observeOn, so the 401 check and the login redirect run off
            // the main thread.
            return apiRequest
                    .filter(client.new LoginExpiredFilter())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public Object call(Object o) {
            // The raw Transformer's erased call(Object) delegates to the typed overload above.
            return call((Observable) o);
        }
    }
