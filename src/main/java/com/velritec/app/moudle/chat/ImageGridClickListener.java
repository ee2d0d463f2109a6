/*
 * A one-to-one chat handler that starts ImageGridActivity from NewChatActivity with the
 * immediately extra set to true and request code 201, as GroupImageGridClickListener does for
 * groups.
 */
package com.velritec.app.moudle.chat;

import android.content.Intent;
import android.view.View;

import com.obratra.base.imagepicker.ui.ImageGridActivity;

/**
 * 打开图片选择页
 */
final class ImageGridClickListener implements View.OnClickListener {
    final NewChatActivity activity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, ImageGridActivity.class);
        intent.putExtra("immediately", true);
        this.activity.startActivityForResult(intent, 201);
    }

    ImageGridClickListener(NewChatActivity activity) {
        this.activity = activity;
    }
}
