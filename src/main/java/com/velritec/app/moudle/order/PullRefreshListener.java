/*
 * Pull-to-refresh handler for OrderListFragment. With no network it ends the refresh at once, so
 * the header does not stay open. Otherwise it shows the loading indicator, re-enables load-more,
 * resets the offset to 0 and reloads the orders.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public final class PullRefreshListener extends PtrDefaultHandler {
   @Override
   public void onRefreshBegin(PtrFrameLayout frame) {
      if(!NetworkUtil.isNetworkConnected()) {
         OrderListFragment.getPtrLayout(this.owner).refreshComplete();
      } else {
         LoadingHelper.show(this.owner.fatherActivity);
         // Both resets happen before reloadOrders, so the reload starts at offset 0 with load-more
         // allowed again.
         OrderListFragment.getLoadMoreListView(this.owner).setCanload(true);
         OrderListFragment.setOffset(this.owner, 0);
         OrderListFragment.reloadOrders(this.owner);
      }
   }

   final OrderListFragment owner;

   PullRefreshListener(OrderListFragment owner) {
      this.owner = owner;
   }
}
