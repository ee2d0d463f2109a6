/*
 * Handles the outcome of building the team relation share picture. Both outcomes dismiss the
 * loading indicator. On success, the picture path and the owning activity go to
 * AppUtils.shareImageToWeChat.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;

import com.velritec.app.util.AppUtils;
import com.velritec.app.util.LoadingHelper;

public final class SharePathCallback implements TeamRelationShareHelper.ShareCallback {
    final TeamRelationSendClickListener owner;

    SharePathCallback(TeamRelationSendClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String path) {
        LoadingHelper.dismiss();
        // The context comes from TeamRelationActivity.getActivity, applied to the activity held by
        // the owning click listener.
        Activity context = TeamRelationActivity.getActivity(this.owner.activity);

        AppUtils.Companion.shareImageToWeChat(context, path);
    }

    @Override
    public void onFailure() {
        LoadingHelper.dismiss();
    }
}
