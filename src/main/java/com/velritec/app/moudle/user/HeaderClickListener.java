package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.util.IntentHelper;

/**
 * The profile header (photo and name) opens the user's own profile to edit.
 */
final class HeaderClickListener implements View.OnClickListener {
    final PersonalFragment host;

    HeaderClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.Companion.startActivity(this.host.fatherActivity, UserInfoActivity.class);
    }
}
