/*
 * Reloads the article list from the start on pull-to-refresh. Without a network connection it only
 * closes the refresh header. Otherwise it shows a loading indicator, re-enables load-more, and
 * requests page 0.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public final class PullRefreshListener extends PtrDefaultHandler {
   PullRefreshListener(ArticleListFragment fragment) {
      super();
      this.owner = fragment;
   }

   @Override
   public void onRefreshBegin(PtrFrameLayout layout) {
      if(!NetworkUtil.isNetworkConnected()) {
         ArticleListFragment.getRefreshLayout(this.owner).refreshComplete();
      } else {
         LoadingHelper.showLoading(this.owner.fatherActivity);
         ArticleListFragment.getListView(this.owner).setCanload(true);
         // Page 0 makes the result callback clear the old list before adding the new items.
         ArticleListFragment.setCurrentPage(this.owner, 0);
         ArticleListFragment.refreshPage(this.owner);
      }

   }

   final ArticleListFragment owner;
}
