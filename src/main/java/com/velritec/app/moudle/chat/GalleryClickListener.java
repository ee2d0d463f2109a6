/*
 * A click handler that asks IntentHelper to start the image grid from NewChatActivity with request
 * code 201, the same code the other picker listeners use.
 */
package com.velritec.app.moudle.chat;

import android.view.View;

import com.velritec.app.util.IntentHelper;

/**
 * 打开选图
 */
final class GalleryClickListener implements View.OnClickListener {
    final NewChatActivity activity;

    @Override
    public final void onClick(View v) {
        IntentHelper.Companion.startImageGridForResult(activity, 201);
    }

    GalleryClickListener(NewChatActivity activity) {
        this.activity = activity;
    }
}
