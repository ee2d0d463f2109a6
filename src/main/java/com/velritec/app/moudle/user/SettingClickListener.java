/*
 * Keeps the personal fragment and, on each click, launches SettingActivity from the fragment's
 * current fatherActivity through IntentHelper's companion, passing no extras.
 */
package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.setting.SettingActivity;
import com.velritec.app.util.IntentHelper;

/**
 * The settings entry opens SettingActivity.
 */
final class SettingClickListener implements View.OnClickListener {
    final PersonalFragment host;

    SettingClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.Companion.startActivity(this.host.fatherActivity, SettingActivity.class);
    }
}
