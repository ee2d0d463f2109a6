/*
 * Closes the AgentRPGetActivity when the title bar's left button is tapped.
 */
package com.velritec.app.moudle.redpacket;

import com.obratra.base.view.TitleLayout;

final class BackClickListener2 implements TitleLayout.OnLeftClickListener {
    final AgentRPGetActivity activity;

    @Override
    public final void onLeftClick() {
        activity.finish();

    }

    BackClickListener2(AgentRPGetActivity activity) {
        this.activity = activity;
    }
}
