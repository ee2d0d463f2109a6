/*
 * The group-chat version of the gallery click handler. It asks IntentHelper to start the image
 * grid from NewGroupChatActivity with request code 201, which GroupImageGridClickListener also
 * uses.
 */
package com.velritec.app.moudle.chat;

import android.view.View;

import com.velritec.app.util.IntentHelper;

/**
 * 打开选图
 */
final class GroupGalleryClickListener implements View.OnClickListener {
    final NewGroupChatActivity activity;

    @Override
    public final void onClick(View view) {
        IntentHelper.Companion.startImageGridForResult(activity, 201);
    }

    GroupGalleryClickListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }

}
