/*
 * Acts as the left-click handler of a TitleLayout and finishes the SelectGroupChatActivity it was
 * built with, closing the group picker.
 */
package com.velritec.app.moudle.redpacket;

import com.obratra.base.view.TitleLayout;

final class BackClickListener implements TitleLayout.OnLeftClickListener {
    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    BackClickListener(final SelectGroupChatActivity activity) {
        this.activity = activity;
    }

    final SelectGroupChatActivity activity;
}
