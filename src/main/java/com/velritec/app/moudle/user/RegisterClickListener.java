/*
 * Starts OfflineAuditorActivity without extras on every click. Only the fragment is kept, and its
 * fatherActivity is looked up when the click arrives, so the launch uses whatever activity the
 * fragment holds then.
 */
package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.offlineauditor.OfflineAuditorActivity;
import com.velritec.app.util.IntentHelper;

/**
 * The registration audit entry opens the audit lists.
 */
final class RegisterClickListener implements View.OnClickListener {
    final PersonalFragment host;

    RegisterClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.Companion.startActivity(this.host.fatherActivity, OfflineAuditorActivity.class);
    }
}
