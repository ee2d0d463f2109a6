/*
 * Toggles the selected row of a RedPacketAdapter from a click on one of its holders. Only the rows
 * whose pick state changed are refreshed, not the whole list.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;

final class ItemToggleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (RedPacketAdapter.getSelectedPosition(this.adapterItem.adapter) == adapterItem.getAdapterPosition()) {
            // 再次点击已选中的项则取消选中
            RedPacketAdapter.RedPacketHolder holder = this.adapterItem;
            RedPacketAdapter.setSelectedPosition(holder.adapter, -1);
            holder = this.adapterItem;
            holder.adapter.refreshItem(holder.getAdapterPosition());
        } else {
            // The old index must be read before it is overwritten, or the previously selected row
            // would not be refreshed. For example, with row 1 selected, a click on row 3 stores 3
            // and refreshes rows 1 and 3.
            int previousPosition = RedPacketAdapter.getSelectedPosition(this.adapterItem.adapter);
            RedPacketAdapter.RedPacketHolder holder = this.adapterItem;
            RedPacketAdapter.setSelectedPosition(holder.adapter, holder.getAdapterPosition());
            this.adapterItem.adapter.refreshItem(previousPosition);
            holder = this.adapterItem;
            holder.adapter.refreshItem(RedPacketAdapter.getSelectedPosition(holder.adapter));
        }

    }

    ItemToggleClickListener(final RedPacketAdapter.RedPacketHolder adapterItem) {
        this.adapterItem = adapterItem;
    }

    final RedPacketAdapter.RedPacketHolder adapterItem;

}
