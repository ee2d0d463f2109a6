/*
 * Click handler set when the letter list is non-empty. It opens NextAuthorizationActivity with
 * only the first letter of the reply attached, even when several exist.
 */
package com.velritec.app.moudle.authorization;

import android.app.Activity;
import android.view.View;

import com.velritec.app.http.BaseRequset;
import com.velritec.app.util.IntentHelper;

import java.util.List;

final class ViewClickListener implements View.OnClickListener {
    ViewClickListener(LetterListSubscriber parent, BaseRequset request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public final void onClick(View it) {
        Activity context = AuthorizationActivity.getActivity(this.parent.activity);
        IntentHelper.Companion.startActivityWithObjectAfterClass(context, NextAuthorizationActivity.class, ((List) this.request.getData()).get(0));
    }

    final LetterListSubscriber parent;
    final BaseRequset request;
}
