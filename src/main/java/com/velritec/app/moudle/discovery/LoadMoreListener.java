/*
 * Requests the next page of search results while fewer items are loaded than the server reported.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.R;
import com.obratra.base.view.LoadMoreListView;

class LoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
   final DiscoverySearchActivity activity;

   LoadMoreListener(DiscoverySearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadMore() {
      // With 20 loaded of 45, offset becomes 20 and a new search runs; at 45 of 45, loading is
      // switched off and a no-more-data toast shows.
      if(this.activity.centralDataList.size() < this.activity.totalCount) {
         this.activity.offset = this.activity.centralDataList.size();
         this.activity.requestSearch();
      } else {
         this.activity.listView.setCanload(false);
         this.activity.showToast(this.activity.getString(R.string.xlistview_no_data));
      }

   }
}
