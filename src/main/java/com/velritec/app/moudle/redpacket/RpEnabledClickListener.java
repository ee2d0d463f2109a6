/*
 * Forwards the clicked red packet's id to the adapter's onItemClick function, but only when the
 * bean reports itself enabled. Clicks on a disabled packet do nothing.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;

import com.velritec.app.datamodel.redpacket.AgentRpBean;

final class RpEnabledClickListener implements View.OnClickListener {
   final AgentRpBean bean;
   final AgentRpAdapter adapter;
   final AgentRpAdapter.AgentRpViewHolder viewHolder;

   @Override
   public final void onClick(View view) {
      if(this.bean.getEnabled()) {
         this.adapter.getOnItemClick().invoke(this.bean.getId());
      }

   }

   RpEnabledClickListener(AgentRpBean bean, AgentRpAdapter adapter, AgentRpAdapter.AgentRpViewHolder viewHolder) {
      this.bean = bean;
      this.adapter = adapter;
      this.viewHolder = viewHolder;
   }
}
