/*
 * Opens the supplier notification page in the in-app web view. The address is the current user's
 * configured supplier notification URL with "token=" and the stored token appended. That address
 * is passed to BaseWebview as its start value.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.webview.BaseWebview;
import com.velritec.app.util.IntentHelper;
import com.velritec.app.util.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

final class SupplierNotificationClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.activity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        StringBuilder builder = new StringBuilder();
        User user = MbbApplication.Companion.getAppContext().getCurrentUser();
        // With no current user the click throws a NullPointerException and nothing opens.
        if (user == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        SystemCofig systemConfig = user.getSystemConfig();
        Intrinsics.checkExpressionValueIsNotNull(systemConfig, "MbbApplication.appContext.currentUser!!.systemConfig");
        // If no token is stored, the default empty string is appended after "token=", and the page
        // is still opened.
        IntentHelper.Companion.startActivityWithValue(activity, builder.append(systemConfig.getSupplierAppNotificationUrl()).append("token=").append(PrefsHelper.getString("token", "")).toString(), BaseWebview.class);
    }

    SupplierNotificationClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
