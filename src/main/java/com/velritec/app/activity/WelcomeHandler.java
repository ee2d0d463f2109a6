/*
 * Decides where the welcome screen goes when its delayed message arrives. Message 0 opens
 * MainActivity only for a logged-in user whose isEnableAgent is true. Every other case, logged out
 * or agent disabled, opens LoginActivity. Other message codes are ignored.
 */
package com.velritec.app.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.ActivityNavigator;
import com.velritec.app.util.AppUtils;
import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        super.handleMessage(msg);
        // PermissionCheckCallback sends code 0 two seconds after permission is granted.
        if (msg.what == 0) {
            if (MbbApplication.Companion.getAppContext().isLoggedIn()) {
                User currentUser = MbbApplication.Companion.getAppContext().getCurrentUser();
                // A logged-in user with no current user object, or with a null isEnableAgent,
                // throws NullPointerException here instead of falling back to login.
                Boolean bool = currentUser != null ? currentUser.isEnableAgent() : null;
                if (bool == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bool.booleanValue()) {
                    User user = MbbApplication.Companion.getAppContext().getCurrentUser();
                    if (user == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The user is serialized to JSON and logged with Logger.d before the screen
                    // switches.
                    String userPro = AppUtils.Companion.toJson2(user);
                    Logger.d(userPro);

                    Activity _context = WelcomeActivity.getActivity(WelcomeHandler.this.activity);
                    Intrinsics.checkExpressionValueIsNotNull(_context, "context");
                    ActivityNavigator.Companion.startActivityAndFinish(_context, MainActivity.class);
                    // Returning here keeps the LoginActivity navigation below from also running.
                    return;
                }
            }

            Activity _context = WelcomeActivity.getActivity(WelcomeHandler.this.activity);
            Intrinsics.checkExpressionValueIsNotNull(_context, "context");
            ActivityNavigator.Companion.startActivityAndFinish(_context, LoginActivity.class);
        }
    }

    WelcomeHandler(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    final WelcomeActivity activity;
}
