/*
 * Forwards a long press on a message row to the adapter's item listener as action 17, together
 * with the bound message and its position.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.datamodel.msg.MsgBean;

class MsgLongClickListener implements View.OnLongClickListener {

    public MsgLongClickListener(MsgListAdapter msgListAdapter, MsgBean item, int position) {
        this.bean=item;
        this.position=position;
        this.adapter=msgListAdapter;
    }
    private int position;
    private MsgBean bean;

    private MsgListAdapter adapter;
    @Override
    public boolean onLongClick(View v) {
        adapter.itemListener.onItemAction(bean,17,position);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
