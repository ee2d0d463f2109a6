/*
 * Global-layout callback that runs the activity's first-layout work once, on the first layout pass
 * that sees the flag set.
 */
package com.velritec.app.moudle.authorization;

import android.view.ViewTreeObserver;

final class LayoutReadyListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    final NewAuthorizationActivity activity;

    @Override
    public final void onGlobalLayout() {
        if (NewAuthorizationActivity.isFirstLayout(activity)) {
            // The flag is cleared before the call, so later layout passes, which fire often, do
            // not repeat the work.
            NewAuthorizationActivity.setFirstLayout(activity, false);
            NewAuthorizationActivity.onFirstLayout(activity);
        }
    }

    LayoutReadyListener2(NewAuthorizationActivity activity) {
        this.activity = activity;
    }
}
