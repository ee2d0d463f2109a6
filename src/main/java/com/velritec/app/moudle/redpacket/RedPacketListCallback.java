/*
 * Handles the reply to the fragment's used-list request. On an OK reply with an empty first page
 * it shows the no-data text and hides the list. Otherwise it shows the list, stores the server's
 * page, enables load-more from the page, limit and total, appends the rows and refreshes the
 * adapter. A null or not-OK reply changes nothing.
 */
package com.velritec.app.moudle.redpacket;

import com.velritec.app.datamodel.redpacket.AgentRpUserBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.util.AppUtils;
import com.obratra.base.utils.MyViewUtils;

public final class RedPacketListCallback extends DefaultSubscriber<BaseRequset<SuperItems<AgentRpUserBean>>> {
   final AgentRpGetFragment fragment;

   @Override
   public void onSuccess(BaseRequset<SuperItems<AgentRpUserBean>> request, int code) {
      if (request != null && request.isOk()) {
         // An empty first page shows the no-data view instead of the list
         if (request.getData().getItems().isEmpty() && this.fragment.getPage() == 1) {
            MyViewUtils.visible(this.fragment.getNoDataTv());
            MyViewUtils.gone(this.fragment.getSmartRefresh());
         } else {
            // An empty later page also lands here. For example, page 3 with no rows keeps the list
            // visible and appends nothing.
            MyViewUtils.visible(this.fragment.getSmartRefresh());
            MyViewUtils.gone(this.fragment.getNoDataTv());
            AgentRpGetFragment target = this.fragment;
            target.setPage(request.getData().getPage());
            this.fragment.getSmartRefresh().setEnableLoadMore(AppUtils.companion.hasMore(request.getData().getPage(), request.getData().getLimit(), request.getData().getTotal()));
            target = this.fragment;
            target.getItems().addAll(request.getData().getItems());
            this.fragment.getAdapter().notifyDataSetChanged();
         }
      }

   }

   /**
    * Stops both the refresh and the load-more indicators whatever the reply, because either
    * gesture may have started this request.
    */
   @Override
   public void onFinished() {
      super.onFinished();
      this.fragment.getSmartRefresh().finishRefresh();
      this.fragment.getSmartRefresh().finishLoadMore();
   }

   RedPacketListCallback(AgentRpGetFragment fragment) {
      super();
      this.fragment = fragment;
   }
}
