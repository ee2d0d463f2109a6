/*
 * Global-layout callback that runs invokeSetupLayout at most once per time the editable flag is
 * set. The flag is cleared before setup, so later layout passes, including any the setup itself
 * triggers, skip it.
 */
package com.velritec.app.moudle.authorization;

import android.view.ViewTreeObserver;

final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    LayoutReadyListener(NextAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        if (NextAuthorizationActivity.isEditableOf(this.activity)) {
            NextAuthorizationActivity.setEditable(this.activity, false);
            NextAuthorizationActivity.invokeSetupLayout(this.activity);
        }

    }

    final NextAuthorizationActivity activity;
}
