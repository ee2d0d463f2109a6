package com.velritec.app.moudle.redpacket;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.a_2;

/**
 * Bumps the page by one and reloads. The new rows are appended to the existing list.
 */
final class LoadMoreListener implements a_2 {
   final AgentRpGetFragment fragment;

   @Override
   public final void b(h_2 refreshLayout) {
      int currentPage = this.fragment.getPage();
      AgentRpGetFragment target = this.fragment;
      target.setPage(currentPage + 1);
      AgentRpGetFragment.reloadPage(this.fragment);
   }

   LoadMoreListener(AgentRpGetFragment fragment) {
      this.fragment = fragment;
   }
}
