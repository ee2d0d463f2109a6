/*
 * Handles a load-more request for the article list. Once the number of articles held reaches the
 * stored server total, load-more is switched off and a no-more message is shown. Otherwise the
 * next page is requested.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.LoadMoreListView;

final class LoadMoreHandler implements LoadMoreListView.OnLoadMoreListener {
   final ArticleListFragment owner;

   @Override
   public final void onLoadMore() {
      // For example, with 20 articles held and a total of 20, no request is made.
      if(ArticleListFragment.getArticles(this.owner).size() >= ArticleListFragment.getPageCount(this.owner)) {
         ArticleListFragment.getListView(this.owner).setCanload(false);
         ArticleListFragment.showMessage(this.owner, "没有更多了");
      } else {
         ArticleListFragment fragment = this.owner;
         // The page value is the count held, so a page that failed is asked for again.
         ArticleListFragment.setCurrentPage(fragment, ArticleListFragment.getArticles(fragment).size());
         ArticleListFragment.refreshPage(this.owner);
      }

   }

   LoadMoreHandler(ArticleListFragment fragment) {
      this.owner = fragment;
   }
}
