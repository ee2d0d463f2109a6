/*
 * Opens ImageGridActivity directly from the group chat with the immediately extra set to true, and
 * asks for a result under request code 201, the code the gallery listeners also use.
 */
package com.velritec.app.moudle.chat;

import android.content.Intent;
import android.view.View;

import com.obratra.base.imagepicker.ui.ImageGridActivity;

/**
 * 打开图片选择页
 */
final class GroupImageGridClickListener implements View.OnClickListener {

    final NewGroupChatActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("immediately", true);
        activity.startActivityForResult(intent, 201);
    }

    GroupImageGridClickListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }
}
