/*
 * Opens AgentRPGetActivity for the clicked red packet's id with type 0, starting from the
 * adapter's context. RpGetClickListener opens the same activity for the same id with type 1.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;

import com.velritec.app.datamodel.redpacket.AgentRpBean;
import com.velritec.app.util.IntentHelper;

final class RpReceiveClickListener implements View.OnClickListener {
   final AgentRpBean bean;
   final AgentRpAdapter adapter;
   final AgentRpAdapter.AgentRpViewHolder viewHolder;

   @Override
   public final void onClick(View view) {
      IntentHelper.Companion.startActivityWithType(this.adapter.getContext(), this.bean.getId(), 0, AgentRPGetActivity.class);
   }

   RpReceiveClickListener(AgentRpBean bean, AgentRpAdapter adapter, AgentRpAdapter.AgentRpViewHolder viewHolder) {
      this.bean = bean;
      this.adapter = adapter;
      this.viewHolder = viewHolder;
   }
}
