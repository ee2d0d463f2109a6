/*
 * Opens SelectGroupChatActivity for one red packet row and passes the packet as the intent extra
 * named map. The holder's adapter supplies the activity used both to build the intent and to start
 * it.
 */
package com.velritec.app.moudle.redpacket;

import android.content.Intent;
import android.view.View;

import com.velritec.app.datamodel.redpacket.RedPacket;

final class OpenSelectGroupClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapterItem.adapter.getActivity(), SelectGroupChatActivity.class);
        intent.putExtra("map", this.packet);
        this.adapterItem.adapter.getActivity().startActivity(intent);
    }

    OpenSelectGroupClickListener(final RedPacketAdapter.RedPacketHolder adapterItem, final RedPacket packet) {
        this.adapterItem = adapterItem;
        this.packet = packet;
    }

    final RedPacketAdapter.RedPacketHolder adapterItem;
    final RedPacket packet;

    }
