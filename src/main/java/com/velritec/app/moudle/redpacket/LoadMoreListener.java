package com.velritec.app.moudle.redpacket;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Asks for the page after the rows shown (20 a page) and reloads. The new rows are appended to the
 * existing list.
 */
final class LoadMoreListener implements OnLoadMoreListener {
   final AgentRpGetFragment fragment;

   @Override
   public final void onLoadMore(RefreshLayout refreshLayout) {
      int currentPage = this.fragment.getItems().size() / 20;
      AgentRpGetFragment target = this.fragment;
      target.setPage(currentPage + 1);
      AgentRpGetFragment.reloadPage(this.fragment);
   }

   LoadMoreListener(AgentRpGetFragment fragment) {
      this.fragment = fragment;
   }
}
