/*
 * On click, opens the image grid picker from the activity's context for a result, with request
 * code 201.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.util.IntentHelper;

final class PickContactClickListener implements View.OnClickListener {
    final EditGroupInfoActivity activity;

    @Override
    public final void onClick(View it) {

            IntentHelper.Companion.startImageGridForResult(activity.getContext(), 201);

    }

    PickContactClickListener(EditGroupInfoActivity activity) {
        this.activity = activity;
    }
}
