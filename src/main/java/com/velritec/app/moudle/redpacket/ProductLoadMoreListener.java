package com.velritec.app.moudle.redpacket;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.a_2;

/**
 * Moves the activity to the next page index and reloads. ProductListCallback then overwrites the
 * index with the page the server returns.
 */
final class ProductLoadMoreListener implements a_2 {
   final AgentRPProductActivity activity;

   @Override
   public final void b(h_2 refreshLayout) {
      int currentPage = this.activity.getPageIndex();
      AgentRPProductActivity target = this.activity;
      target.setPageIndex(currentPage + 1);
      AgentRPProductActivity.refreshData(this.activity);
   }

   ProductLoadMoreListener(AgentRPProductActivity activity) {
      this.activity = activity;
   }
}
