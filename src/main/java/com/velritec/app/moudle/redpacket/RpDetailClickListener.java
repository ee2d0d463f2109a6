/*
 * Opens DetailsAgentRPAcitivity for the clicked red packet through IntentHelper, passing the
 * bean's id and starting from the adapter's context. Each instance is bound to one bean when it is
 * constructed.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;

import com.velritec.app.datamodel.redpacket.AgentRpBean;
import com.velritec.app.util.IntentHelper;

final class RpDetailClickListener implements View.OnClickListener {
   final AgentRpBean bean;
   final AgentRpAdapter adapter;
   final AgentRpAdapter.AgentRpViewHolder viewHolder;

   @Override
   public final void onClick(View view) {
      IntentHelper.Companion.startActivity(this.adapter.getContext(), this.bean.getId(), DetailsAgentRPAcitivity.class);
   }

   RpDetailClickListener(AgentRpBean bean, AgentRpAdapter adapter, AgentRpAdapter.AgentRpViewHolder viewHolder) {
      this.bean = bean;
      this.adapter = adapter;
      this.viewHolder = viewHolder;
   }
}
