/*
 * On click, opens BaseWebview with a URL built from the current user's system config, the stored
 * token and the user id, then records a tracking event. The URL is getMemberCategoryUrlV2 followed
 * directly by token, userId and a fixed timeRange of TODAY. No separator is added between the
 * configured prefix and the token parameter. The listener holds the fragment only to reach its
 * fatherActivity.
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

final class MemberCategoryAltClickListener implements android.view.View.OnClickListener {
    final NewAgentFragment fragment;

    @Override
    public final void onClick(View v) {
        Activity activity = this.fragment.fatherActivity;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        StringBuilder builder = new StringBuilder();
        User user = MbbApplication.companion.getAppContext().getCurrentUser();
        // If getCurrentUser returns null, a NullPointerException is thrown before anything opens.
        // The user is fetched again for the id and checked the same way.
        if (user == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        SystemCofig systemConfig = user.getSystemConfig();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(systemConfig, "MbbApplication.appContext.currentUser!!.systemConfig");
        StringBuilder urlBuilder = builder.append(systemConfig.getMemberCategoryUrlV2()).append("token=")
                .append(PrefsHelper.getString("token", "")).append("&userId=");
        User currentUser = MbbApplication.companion.getAppContext().getCurrentUser();
        if (currentUser == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        IntentHelper.Companion.startActivityWithValue(activity,
                urlBuilder.append(currentUser.getUserId()).append("&timeRange=TODAY").toString(),
                BaseWebview.class);
        StatsTracker tracker = StatsTracker.Companion.getInstance();
        Activity trackActivity = this.fragment.fatherActivity;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(trackActivity, "fatherActivity");
        // The event is tracked after the activity start is requested, with group 1000 and event id
        // 1000_006.
        tracker.track(
                trackActivity,
                "1000",
                "1000_006"
        );
    }

    MemberCategoryAltClickListener(NewAgentFragment fragment) {
        this.fragment = fragment;
    }

}
