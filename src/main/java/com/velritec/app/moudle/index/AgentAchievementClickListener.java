/*
 * Opens the agent achievement web page when its view is clicked, then logs a click event. The
 * address is the supplier agent achievement URL from the current user's system config, followed by
 * the stored token and the current user's id as query parameters, and it is opened in BaseWebview.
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

final class AgentAchievementClickListener implements View.OnClickListener {
    final AgentAchievementFragment fragment;

    AgentAchievementClickListener(AgentAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.fatherActivity;
        StringBuilder url = new StringBuilder();
        User user = MbbApplication.companion.getAppContext().getCurrentUser();
        SystemCofig systemConfig = user.getSystemConfig();
        // The configured URL is used as is, so it must already end with '?' or '&' for "token=" to
        // read as a parameter; when no token is stored, an empty value is sent.
        url.append(systemConfig.getSupplierAgentAchvUrl()).append("token=").append(PrefsHelper.getString("token", "")).append("&userId=");
        User currentUser = MbbApplication.companion.getAppContext().getCurrentUser();
        IntentHelper.Companion.startActivityWithValue(activity, url.append(currentUser.getUserId()).toString(), BaseWebview.class);
        StatsTracker tracker = StatsTracker.Companion.getInstance();
        Activity trackActivity = this.fragment.fatherActivity;
        // The event is recorded only after the web page has been started.
        tracker.track(trackActivity, "1000", "1000_009");
    }
}
