package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.redpacket.MyRedPacketActviity;
import com.velritec.app.util.IntentHelper;

/**
 * The red packet entry opens my red packets.
 */
final class RedPacketClickListener implements View.OnClickListener {
    final PersonalFragment host;

    RedPacketClickListener(PersonalFragment paramPersonalFragment) {
        this.host = paramPersonalFragment;
    }

    @Override
    public final void onClick(View paramView) {
        IntentHelper.Companion.startActivity(this.host.fatherActivity, MyRedPacketActviity.class);
    }
}
