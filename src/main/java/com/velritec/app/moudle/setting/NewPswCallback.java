/*
 * Handles the response to setting a new password from NewPswActivity, which it reaches through the
 * activity field of the SubmitClickListener that created it. On a non-null ok response it shows a
 * success toast, logs the app out and opens LoginActivity as a new task.
 */
package com.velritec.app.moudle.setting;

import android.app.Activity;

import com.velritec.app.MbbApplication;
import com.velritec.app.activity.LoginActivity;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.ActivityNavigator;
import com.obratra.base.manager.ActivityStack;

import kotlin.jvm.internal.Intrinsics;

public final class NewPswCallback extends DefaultSubscriber<BaseResponse> {
    final SubmitClickListener owner;

    NewPswCallback(SubmitClickListener submitClickListener){
        super();
        this.owner = submitClickListener;
    }

    @Override
    public void onSuccess(BaseResponse data, int code) {
        if (data != null && data.isOk()) {
            NewPswActivity.showToast(this.owner.activity,"修改成功");
            MbbApplication.Companion.getAppContext().logout();
            // Login is started from whichever activity ActivityStack reports on top. The null
            // checks throw if the stack instance or its top activity is null.
            ActivityStack appManager = ActivityStack.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(appManager, "ActivityStack.getInstance()");
            Activity topActivity = appManager.getTopActivity();
            Intrinsics.checkExpressionValueIsNotNull(topActivity, "ActivityStack.getInstance().topActivity");
            ActivityNavigator.Companion.startActivityNewTask(topActivity, LoginActivity.class);
        }

    }
}
