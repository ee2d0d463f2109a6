/*
 * Handles the response for one page of audit workflows. It stores the server total and, on page 1,
 * empties the shared list and updates the empty-state tips. It then appends the page's items and
 * redraws the adapter. onFinish ends whichever pull-to-refresh or load-more indicator is still
 * running.
 */
package com.velritec.app.moudle.offlineauditor;

import com.velritec.app.datamodel.offlineauditor.BizeOfOfflineAuditor;
import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

import java.util.ArrayList;

public final class AuditorListCallback extends DefaultSubscriber<BaseRequset<BizeOfOfflineAuditor>> {
   final OfflineAuditorListFragment fragment;

   @SuppressWarnings("unchecked")
   @Override
   public void onSuccess(BaseRequset<BizeOfOfflineAuditor> body, int code) {

      // A null body, or one that fails isOks, leaves the list and total untouched.
      if (body != null && body.isOks()) {
         SuperItems<OfflineAuditorData> workflows = body.getData().getWorkflows();
         OfflineAuditorListFragment.setTotalCount(this.fragment, workflows.getTotal());
         // Only the first page replaces the list; a later page adds its items after those already
         // shown.
         if (OfflineAuditorListFragment.getPage(this.fragment) == 1) {
            OfflineAuditorListFragment.getDataList(this.fragment).clear();
            workflows = body.getData().getWorkflows();
            // The empty state is decided from page 1 alone: an empty first page shows the tips
            // view.
            if (workflows.getItems().isEmpty()) {
               OfflineAuditorListFragment.getTipsView(this.fragment).show();
            } else {
               OfflineAuditorListFragment.getTipsView(this.fragment).hide();
            }
         }

         ArrayList dataList = OfflineAuditorListFragment.getDataList(this.fragment);
         workflows = body.getData().getWorkflows();
         dataList.addAll(workflows.getItems());
         // The adapter reads the same list object the items were just added to, so it must be told
         // to redraw.
         OfflineAuditorListFragment.getAdapter(this.fragment).notifyDataSetChanged();
      }

   }

   @Override
   public void onFinish() {
      super.onFinish();
      // Each indicator is ended only if it is active, so a refresh and a load-more are handled
      // independently.
      if (OfflineAuditorListFragment.getPtr(this.fragment).isRefreshing()) {
         OfflineAuditorListFragment.getPtr(this.fragment).refreshComplete();
      }

      if (OfflineAuditorListFragment.getLoadMoreListView(this.fragment).isLoading()) {
         OfflineAuditorListFragment.getLoadMoreListView(this.fragment).loadComplete();
      }
   }

   AuditorListCallback(OfflineAuditorListFragment fragment) {
      super();
      this.fragment = fragment;
   }
}
