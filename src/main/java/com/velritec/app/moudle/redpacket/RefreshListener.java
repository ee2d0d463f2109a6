package com.velritec.app.moudle.redpacket;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.c_2;

/**
 * Resets to page 1 and empties items before reloading, so the callback appends to an empty list.
 */
final class RefreshListener implements c_2 {
   final AgentRpGetFragment fragment;

   @Override
   public final void a(h_2 refreshLayout) {
      this.fragment.setPage(1);
      this.fragment.getItems().clear();
      AgentRpGetFragment.reloadPage(this.fragment);
   }

   RefreshListener(AgentRpGetFragment fragment) {
      this.fragment = fragment;
   }
}
