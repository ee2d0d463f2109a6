/*
 * Log adapter that passes the given format strategy to AndroidLogAdapter and keeps the Ref holder
 * it was given; because isLoggable always answers false, Logger prints nothing through it.
 */
package com.velritec.app;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

import kotlin.jvm.internal.Ref;

public final class AppLogAdapter extends AndroidLogAdapter {

    final Ref.ObjectRef strategyHolder;

    AppLogAdapter(Ref.ObjectRef objectRef, FormatStrategy formatStrategy) {
        super(formatStrategy);
        this.strategyHolder = objectRef;
    }

    // Logging is turned off for every priority and tag.
    @Override
    public boolean isLoggable(int priority, String tag) {
        return false;
    }
}
