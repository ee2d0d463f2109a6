/*
 * Applies one page of an article response to the owning fragment. A first page (current page 0)
 * clears the list, stores the server total as the page count, and sets the tips view to empty or
 * content. Later pages only append. When the request ends, any loading or refreshing indicator
 * still running is completed.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

import java.util.List;

public final class ArticleListRefreshCallback extends DefaultSubscriber<BaseRequset<SuperItems<Article>>> {
   ArticleListRefreshCallback(ArticleListFragment fragment) {
      super();
      this.owner = fragment;
   }

   @Override
   public void onFinished() {
      super.onFinished();
      // Each indicator is completed only if it is still active.
      if(ArticleListFragment.getListView(this.owner).isLoading()) {
         ArticleListFragment.getListView(this.owner).onLoadComplete();
      }

      if(ArticleListFragment.getRefreshLayout(this.owner).isRefreshing()) {
         ArticleListFragment.getRefreshLayout(this.owner).refreshComplete();
      }

   }

   @Override
   public void onSuccess(BaseRequset<SuperItems<Article>> body, int code) {
      if(body != null && body.isOk()) {
         // The current page holds the article count at request time, so 0 means a fresh load.
         // After a pull refresh sets it to 0, for example, old items are cleared before new ones
         // are added.
         if(ArticleListFragment.getCurrentPage(this.owner) == 0) {
            ArticleListFragment.getArticles(this.owner).clear();
            ArticleListFragment.setPageCount(this.owner, body.getData().getTotal());
            if(body.getData().getItems().isEmpty()) {
               ArticleListFragment.getTipsView(this.owner).showEmpty();
            } else {
               ArticleListFragment.getTipsView(this.owner).showContent();
            }
         }

         List list = ArticleListFragment.getArticles(this.owner);
         List<Article> items = body.getData().getItems();
         // A null or not-ok body skips this append and the adapter notification.
         list.addAll(items);
         ArticleListFragment.getAdapter(this.owner).notifyDataSetChanged();
      }

   }

   final ArticleListFragment owner;
}
