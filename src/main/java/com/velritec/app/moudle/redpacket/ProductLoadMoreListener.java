/*
 * Works out the next page from the rows already held, 20 a page, then reloads the products. With
 * 40 rows, 40 / 20 = 2, so page 3 is requested.
 */
package com.velritec.app.moudle.redpacket;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

final class ProductLoadMoreListener implements OnLoadMoreListener {
   final AgentRPProductActivity activity;

   @Override
   public final void onLoadMore(RefreshLayout refreshLayout) {
      int currentPage = this.activity.getProductList().size() / 20;
      AgentRPProductActivity target = this.activity;
      target.setPageIndex(currentPage + 1);
      AgentRPProductActivity.loadProducts(this.activity);
   }

   ProductLoadMoreListener(AgentRPProductActivity activity) {
      this.activity = activity;
   }
}
