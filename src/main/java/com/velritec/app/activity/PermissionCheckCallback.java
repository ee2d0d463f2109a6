/*
 * Handles the welcome screen's permission result. When permission is granted it schedules the
 * navigation message on the welcome handler. Otherwise it asks whether a rationale should be shown
 * for the phone-state and storage permissions and passes that flag to PermissionResultCallback.
 */
package com.velritec.app.activity;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

final class PermissionCheckCallback implements Action1<Boolean> {

    @Override
    public final void call(Boolean it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "granted");
        if (it.booleanValue()) {
            Handler handler = WelcomeActivity.getHandler(this.activity);
            // The delay is 2000 ms, and 0 is the only message code WelcomeHandler acts on.
            handler.sendEmptyMessageDelayed(0, 2000L);
        } else {
            // Ask whether the permissions may be asked for again and show a hint with the result
            WelcomeActivity.getRxPermission(this.activity)
                    .shouldShowRequestPermissionRationale(this.activity, "android.permission.READ_PHONE_STATE",
                    "android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(new PermissionResultCallback(this));
        }
    }

    PermissionCheckCallback(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    final WelcomeActivity activity;
}
