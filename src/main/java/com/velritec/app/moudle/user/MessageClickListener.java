package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.MbbApplication;
import com.velritec.app.moudle.webview.BaseWebview;
import com.velritec.app.util.IntentHelper;
import com.velritec.app.util.PrefsHelper;

/**
 * The message entry opens the supplier notification page, whose unread count it shows, with the
 * saved login token attached, as the home tab's bell does.
 */
final class MessageClickListener implements View.OnClickListener {
    final PersonalFragment host;

    MessageClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        String url = MbbApplication.Companion.getAppContext().getCurrentUser().getSystemConfig().getSupplierAppNotificationUrl();
        IntentHelper.Companion.startActivityWithValue(this.host.fatherActivity, url + "token=" + PrefsHelper.getString("token", ""), BaseWebview.class);
    }
}
