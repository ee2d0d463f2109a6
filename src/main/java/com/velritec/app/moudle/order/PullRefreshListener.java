package com.velritec.app.moudle.order;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import com.obratra.base.pulltorefresh.BasePullRefreshListener;
import com.obratra.base.pulltorefresh.PullRefreshFrame;

public final class PullRefreshListener extends BasePullRefreshListener {
   @Override
   public void onRefresh(PullRefreshFrame frame) {
      // When offline, only the refresh indicator is closed so it stops spinning; the list keeps
      // what it shows.
      if(!NetworkUtil.isNetworkConnected()) {
         OrderListFragment.getRefreshFrame(this.owner).refreshComplete();
      } else {
         LoadingHelper.show(this.owner.activity);
         // Load-more is re-enabled and paging is reset to 0 before loadOrders is called.
         OrderListFragment.getLoadMoreListView(this.owner).setCanload(true);
         OrderListFragment.setPageIndex(this.owner, 0);
         OrderListFragment.loadOrders(this.owner);
      }
   }

   final OrderListFragment owner;

   PullRefreshListener(OrderListFragment owner) {
      this.owner = owner;
   }
}
