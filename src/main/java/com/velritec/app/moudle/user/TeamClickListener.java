/*
 * Click handler for the team row: when the shown user has direct team members, it opens
 * BaseWebview on a team page URL built from the current user's system config, the stored token,
 * and the shown user's name and id.
 */
package com.velritec.app.moudle.user;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.webview.BaseWebview;
import com.velritec.app.util.IntentHelper;
import com.velritec.app.util.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

final class TeamClickListener implements View.OnClickListener {
    final User user;
    final MyInfoActivity host;

    TeamClickListener(MyInfoActivity activity, User user) {
        this.host = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        // A team size of zero makes the click do nothing, matching the arrow that bindUser shows
        // only for non-zero sizes.
        if (this.user.getDirectTeamSize() != 0) {
            Activity activity = MyInfoActivity.getActivity(this.host);
            Intrinsics.checkExpressionValueIsNotNull(activity, "context");
            User user1 = MbbApplication.companion.getAppContext().getCurrentUser();
            // A missing logged-in user throws a NullPointerException, and a null system config
            // fails the check below.
            if (user1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            SystemCofig config = user1.getSystemConfig();
            Intrinsics.checkExpressionValueIsNotNull(config, "MbbApplication.appContext.currentUser!!.systemConfig");
            // No separator is added before token=, so any ? or & must be part of the configured
            // URL. Only the nickname is URI-encoded; a missing token gives "token=&userName=...".
            IntentHelper.Companion.startActivityWithValue(activity, config.getMyTeamSelfUrl() + "token=" + PrefsHelper.getString("token", "") + "&userName=" + Uri.encode(this.user.getNickname()) + "&userId=" + this.user.getUserId(), BaseWebview.class);
        }
    }
}
