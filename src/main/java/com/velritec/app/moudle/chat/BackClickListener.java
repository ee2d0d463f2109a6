/*
 * A title-bar left-button handler that holds one NewChatActivity and finishes it on each click,
 * with no cleanup of its own.
 */
package com.velritec.app.moudle.chat;

import com.obratra.base.view.TitleLayout;

/**
 * 返回按钮
 */
final class BackClickListener implements TitleLayout.OnLeftClickListener {
    final NewChatActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    BackClickListener(NewChatActivity activity) {
        this.activity = activity;
    }

}
