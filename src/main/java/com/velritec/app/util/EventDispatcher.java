/*
 * One process-wide instance. addListener skips a listener that equals one already registered, and
 * notifyListener calls every registered listener in the order they were added.
 */
package com.velritec.app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 把角标事件（1000 聊天消息，2000 通知）分发给登记的监听者
 */
public class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();
    private final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onEvent(int code, boolean show);
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void notifyListener(int code, boolean show) {
        // Iterating a copy lets a listener add or remove listeners inside onEvent without a
        // ConcurrentModificationException; such changes apply from the next notify.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(code, show);
        }
    }
}
