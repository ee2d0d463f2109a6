/*
 * Group chat counterpart of the private chat touch listener. When a touch ends on the watched view
 * it hides the panel_root switch panel, which it looks up through findViewCached.
 */
package com.velritec.app.moudle.chat;

import android.view.MotionEvent;
import android.view.View;

import com.velritec.app.ViewIds;
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelUtils;
import com.velritec.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;

final class GroupPanelTouchListener implements View.OnTouchListener {
    final NewGroupChatActivity activity;


    GroupPanelTouchListener(NewGroupChatActivity  newGroupChatActivity) {
        this.activity = newGroupChatActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is ACTION_UP; down and move events pass through without hiding anything.
        if (motionEvent.getAction() == 1) {
            KeyboardPanelUtils.hidePanel((KPSwitchPanelLinearLayout) this.activity.findViewCached(ViewIds.panel_root));
        }
        // Because the event is not consumed, the view keeps its normal touch behaviour.
        return false;
    }
}
