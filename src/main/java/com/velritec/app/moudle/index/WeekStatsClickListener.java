/*
 * When tapped, opens the member-category web page filtered to the current week. It builds a URL
 * from the logged-in user's system config, the stored token and the user id, starts BaseWebview
 * with it from the fragment's host activity, and then records a tracking event. The fragment's
 * fatherActivity must be non-null and a current user must exist; otherwise the click ends in a
 * NullPointerException.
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
import com.velritec.app.util.StatsTracker;

import kotlin.jvm.internal.Intrinsics;

final class WeekStatsClickListener implements View.OnClickListener {
    final NewAgentFragment fragment;

    WeekStatsClickListener(NewAgentFragment fragmnet) {
        this.fragment = fragmnet;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        Activity activity = this.fragment.fatherActivity;

        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        StringBuilder builder = new StringBuilder();
        User user = MbbApplication.Companion.getAppContext().getCurrentUser();
        if(user != null) {
            SystemCofig systemConfig = user.getSystemConfig();
            Intrinsics.checkExpressionValueIsNotNull(systemConfig, "MbbApplication.appContext.currentUser!!.systemConfig");
            String url = systemConfig.getMemberCategoryUrlV2();
            // The configured URL is used as a bare prefix, so it must already end with '?' or '&'
            // for token to read as its own query parameter.
            StringBuilder urlBuilder = builder.append(url).append("token=").append(PrefsHelper.getString("token", "")).append("&userId=");
            user = MbbApplication.Companion.getAppContext().getCurrentUser();
            if(user != null) {
                // The current user is read a second time here, and that read must also be non-null
                // for the URL to be finished.
                String strUri = urlBuilder.append(user.getUserId()).append("&timeRange=THIS_WEEK").toString();
                navigator.startActivityWithValue(activity, strUri, BaseWebview.class);
                // Tracking is recorded only after the page has been started.
                StatsTracker.Companion.getInstance().track(this.fragment.fatherActivity, "1000", "1000_007");
                return;
            }
        }

        // Reached only when either read of the current user returns null.
        Intrinsics.throwNpe();
        throw null;
    }
}
