/*
 * Launch screen: initData starts the permission request, and its result goes to
 * PermissionCheckCallback. The static accessors hand this activity's handler, its permission
 * requester and the activity itself to helpers in the package, which cannot reach the private
 * fields.
 */
package com.velritec.app.activity;

import android.app.Activity;
import android.os.Handler;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.velritec.app.BaseActivity;
import com.velritec.app.R;

/**
 * 启动页. Checks the phone-state and storage permissions; once granted, WelcomeHandler leaves for the
 * main or the sign-in screen after two seconds (see PermissionCheckCallback).
 */
public final class WelcomeActivity extends BaseActivity {
    private final WelcomeHandler handler = new WelcomeHandler(this);
    /**
     * Built when the activity is constructed, before onCreate, and reused for every request this
     * screen makes.
     */
    private final RxPermissions rxPermission = new RxPermissions(this);

    @Override
    protected void initView() {
        setContentView(R.layout.activity_welcome_start);
    }

    @Override
    protected void initData() {
        triggerPermissions(this);
    }

    static Handler getHandler(WelcomeActivity activity) {
        return activity.handler;
    }

    static RxPermissions getRxPermission(WelcomeActivity activity) {
        return activity.rxPermission;
    }

    static Activity getActivity(WelcomeActivity activity) {
        return activity;
    }

    /**
     * Static and taking the activity as an argument, so a helper in the package can start the
     * request again. Both permissions are asked for in one call.
     */
    static void triggerPermissions(WelcomeActivity activity) {
        activity.rxPermission.request("android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new PermissionCheckCallback(activity));
    }
}
