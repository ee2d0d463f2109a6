/*
 * Handles the reply to the product activity's list request. On an OK reply it stores the server's
 * page in the activity, enables load-more on the cached refresh layout from the page, limit and
 * total, appends the items to the product list and refreshes the adapter. A null or not-OK reply
 * changes nothing, and an empty OK reply takes the same path but appends no rows.
 */
package com.velritec.app.moudle.redpacket;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.redpacket.AgentRpProductBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.util.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListCallback extends DefaultSubscriber<BaseRequset<SuperItems<AgentRpProductBean>>> {
   final AgentRPProductActivity activity;

   @Override
   public void onSuccess(BaseRequset<SuperItems<AgentRpProductBean>> request, int code) {
      if (request != null && request.isOk()) {
         AgentRPProductActivity target = this.activity;
         target.setPageIndex(request.getData().getPage());
         SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.activity.getCachedView(ViewIds.smartrefresh);
         Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "smartrefresh");
         refreshLayout.setEnableLoadMore(AppUtils.companion.hasMore(request.getData().getPage(), request.getData().getLimit(), request.getData().getTotal()));
         target = this.activity;
         target.getProductList().addAll(request.getData().getItems());
         this.activity.getAdapter().notifyDataSetChanged();
      }

   }

   ProductListCallback(AgentRPProductActivity activity) {
      super();
      this.activity = activity;
   }
}
