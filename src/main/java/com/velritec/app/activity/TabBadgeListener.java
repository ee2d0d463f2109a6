package com.velritec.app.activity;

import com.velritec.app.util.EventDispatcher;

/**
 * Tab badges of MainActivity: code 1000 (chat message) marks tab 1 消息, code 2000 (notice) marks
 * tab 0 首页, where the notices are opened.
 */
final class TabBadgeListener implements EventDispatcher.Listener {

    @Override
    public void onEvent(int code, boolean show) {
        if (code == 1000) {
            activity.showBadge(1, show);
        } else if (code == 2000) {
            activity.showBadge(0, show);
        }
    }

    TabBadgeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    final MainActivity activity;
}
