/*
 * The delayed step of GroupVoiceToggleListener's switch back to text input. It reaches the
 * activity through that listener, shows the keyboard for the send field over the panel root, and
 * clears the hasMore flag that marks voice mode.
 */
package com.velritec.app.moudle.chat;

import android.widget.EditText;

import com.velritec.app.ViewIds;
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelUtils;
import com.velritec.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout;

final class GroupHidePanelRunnable implements Runnable {
    final GroupVoiceToggleListener owner;

    @Override
    public final void run() {
        KeyboardPanelUtils.showKeyboard((KPSwitchPanelLinearLayout) owner.activity.findCachedViewById(ViewIds.panel_root), (EditText) owner.activity.findCachedViewById(ViewIds.send_edt));
        owner.activity.setHasMore(false);
    }

    GroupHidePanelRunnable(GroupVoiceToggleListener owner) {
        this.owner = owner;
    }
}
