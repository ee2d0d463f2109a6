/*
 * Touch listener for the private chat screen that hides the panel_root switch panel whenever a
 * touch on the watched view ends.
 */
package com.velritec.app.moudle.chat;

import android.view.MotionEvent;
import android.view.View;

import com.velritec.app.ViewIds;
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelUtils;
import com.velritec.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;

final class ChatPanelTouchListener implements View.OnTouchListener {
    final NewChatActivity activity;

    ChatPanelTouchListener(NewChatActivity  newChatActivity) {
        this.activity = newChatActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so the panel hides only when the finger lifts, not on
        // down or move.
        if (motionEvent.getAction() == 1) {
            KeyboardPanelUtils.hidePanel((KPSwitchPanelLinearLayout) this.activity.findView(ViewIds.panel_root));
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
