/*
 * Launches AuthorizationActivity without extras on each click, from the host fragment's
 * fatherActivity as read at that moment. The Kotlin helper rejects a null context, so the fragment
 * must hold its activity by then.
 */
package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.authorization.AuthorizationActivity;
import com.velritec.app.util.IntentHelper;

/**
 * The authorization entry opens the authorization letters.
 */
final class AuthorizationClickListener implements View.OnClickListener {
    final PersonalFragment host;

    AuthorizationClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.Companion.startActivity(this.host.fatherActivity, AuthorizationActivity.class);
    }
}
