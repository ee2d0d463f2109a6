/*
 * A handler that receives permission results for AudioPermissionActivity and calls its
 * onPermissionCheckFinished hook when the message's what equals the activity's request code.
 */
package com.velritec.app.moudle.chat;

import android.os.Handler;
import android.os.Message;

/**
 * 接收授权结果
 */
public final class PermissionResultHandler extends Handler {
    final AudioPermissionActivity owner;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int code = this.owner.getPermissionRequestCode();
        // Null messages and messages with other codes are ignored.
        if (msg != null && code == msg.what) {
            this.owner.onPermissionCheckFinished();
        }
    }

    PermissionResultHandler(AudioPermissionActivity owner) {
        this.owner = owner;
    }
}
