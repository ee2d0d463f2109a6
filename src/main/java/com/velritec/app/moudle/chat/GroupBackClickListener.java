/*
 * A title-bar left-button handler that finishes its NewGroupChatActivity on each click, matching
 * BackClickListener for group chat.
 */
package com.velritec.app.moudle.chat;

import com.obratra.base.view.TitleLayout;

/**
 * 返回
 */
final class GroupBackClickListener implements TitleLayout.OnLeftClickListener {
    final NewGroupChatActivity activity;

    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    GroupBackClickListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }

}
