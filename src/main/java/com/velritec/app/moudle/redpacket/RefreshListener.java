/*
 * Restarts the fragment's list from page 1. Clearing items and notifying the adapter before the
 * reload empties the screen, and lets the callback show no-data if page 1 comes back empty.
 */
package com.velritec.app.moudle.redpacket;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

final class RefreshListener implements OnRefreshListener {
   final AgentRpGetFragment fragment;

   @Override
   public final void onRefresh(RefreshLayout refreshLayout) {
      this.fragment.setPage(1);
      this.fragment.getItems().clear();
      this.fragment.getAdapter().notifyDataSetChanged();
      AgentRpGetFragment.reloadPage(this.fragment);
   }

   RefreshListener(AgentRpGetFragment fragment) {
      this.fragment = fragment;
   }
}
