/*
 * Click handler set by LetterListSubscriber when the letter list is empty. It opens
 * NewAuthorizationActivity from that subscriber's AuthorizationActivity.
 */
package com.velritec.app.moudle.authorization;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.IntentHelper;

final class CreateClickListener implements View.OnClickListener {
    CreateClickListener(LetterListSubscriber activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity context = AuthorizationActivity.getActivity(this.activity.activity);
        IntentHelper.Companion.startActivity(context, NewAuthorizationActivity.class);
    }

    final LetterListSubscriber activity;
}
