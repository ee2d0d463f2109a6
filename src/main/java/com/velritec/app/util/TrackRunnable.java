/*
 * Carries the arguments of one StatsTracker.track call onto the executor thread and passes them to
 * runCollectStats there. pageKey becomes the page id and action becomes the event id.
 */
package com.velritec.app.util;

import android.app.Activity;

final class TrackRunnable implements Runnable {
    final StatsTracker tracker;
    final Activity activity;
    final String pageKey;
    final String action;

    @Override
    public final void run() {
        StatsTracker.runCollectStats(tracker, activity, pageKey, action);
    }

    TrackRunnable(StatsTracker tracker, Activity activity, String pageKey, String action) {
        super();
        this.tracker = tracker;
        this.activity = activity;
        this.pageKey = pageKey;
        this.action = action;
    }
}
