/*
 * Launches MyRedPacketActviity with no extras on each click. The context is taken from the host
 * fragment's fatherActivity at click time rather than storing the activity itself.
 */
package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.redpacket.MyRedPacketActviity;
import com.velritec.app.util.IntentHelper;

/**
 * The red packet entry opens my red packets.
 */
final class RedPacketClickListener implements View.OnClickListener {
    final PersonalFragment host;

    RedPacketClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.Companion.startActivity(this.host.fatherActivity, MyRedPacketActviity.class);
    }
}
