/*
 * Receives one page of search results and merges it into the activity's list, total count and
 * adapter. LoadMoreListener sets offset before each later page, so offset 0 means a fresh search.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.util.AppUtils;

class SearchResultCallback extends DefaultSubscriber<BaseRequset<SuperItems<CentralData>>> {
   final DiscoverySearchActivity activity;

   SearchResultCallback(DiscoverySearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFinished() {
      super.onFinished();
      // Stops the load-more indicator only when one is showing.
      if(this.activity.listView.isLoading()) {
         this.activity.listView.loadComplete();
      }

   }

   @Override
   public void onSuccess(BaseRequset<SuperItems<CentralData>> response, int code) {
      if(response != null && response.isOks()) {
         // The total is refreshed on each good page, so LoadMoreListener compares against the
         // latest count.
         this.activity.totalCount = response.getData().getTotal();
         // First page: replace the list and toggle the empty tips
         if(this.activity.offset == 0) {
            this.activity.centralDataList.clear();
            if(!AppUtils.companion.isNotEmptyCollection(response.getData().getItems())) {
               this.activity.tipsView.show();
            } else {
               this.activity.tipsView.hide();
            }
         }

         // Later pages append behind earlier ones; for example, offset 20 adds the new items after
         // the first 20.
         this.activity.centralDataList.addAll(response.getData().getItems());
         this.activity.adapter.notifyDataSetChanged();
      }
   }
}
