/*
 * Keeps one ordered list of activities, oldest first, which callers append to and remove from,
 * with the top at the end. The finish methods call finish on each matching activity and drop it
 * from the list at once, without waiting for it to be destroyed. Matching compares exact classes,
 * so a subclass of the given class is not matched.
 */
package com.obratra.base.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The activities that are alive, oldest first; the last one is on top. */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    /**
     * Public, so callers can change the list directly as well as through the methods.
     */
    public final List<Activity> activityStack = new ArrayList<>();

    protected ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getCurrentActivity() {
        // Null when the list is empty.
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    public Activity getTopActivity() {
        return getCurrentActivity();
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy because removing from the list while iterating it directly would throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /** Finishes every open activity except those of the given class. */
    public void finishAllExcept(Class<?> cls) {
        // Removing through the iterator keeps the loop valid while entries are dropped.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                it.remove();
            }
        }
    }

    public void finishAll() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // Cleared after the loop, so nothing is removed while the list is being iterated.
        activityStack.clear();
    }

    /**
     * Does the same as finishAll.
     */
    public void exitApp(Context context) {
        finishAll();
    }
}
