/*
 * In create mode this only finishes the activity. Otherwise it opens NewAuthorizationActivity with
 * the current letter data attached as an extra.
 */
package com.velritec.app.moudle.authorization;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.IntentHelper;

final class EditClickListener implements View.OnClickListener {
    EditClickListener(NextAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (NextAuthorizationActivity.isCreateModeOf(this.activity)) {
            this.activity.finish();
        } else {
            Activity context = NextAuthorizationActivity.getActivity(this.activity);
            IntentHelper.Companion.startActivityWithObjectAfterClass(context, NewAuthorizationActivity.class, NextAuthorizationActivity.getLetterData(this.activity));
        }
    }

    final NextAuthorizationActivity activity;
}
