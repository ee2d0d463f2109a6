/*
 * Closes the one-to-one chat screen when the title bar's left button is tapped, by calling finish
 * on the ChatActivity it was built with.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.view.TitleLayout;

final class ChatBackClickListener implements TitleLayout.OnLeftClickListener {
    final ChatActivity activity;

    ChatBackClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }
}
