package com.obratra.base.util;

import de.greenrobot.event.EventBus;

/** Registers an object's onEvent methods on the one EventBus, once. */
public final class EventRegistry {

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
