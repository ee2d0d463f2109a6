/*
 * Reloads the tab currently shown in the activity's view pager when a pull-to-refresh fires. Pages
 * 0, 1 and 2 map to the DIRECT, TOTAL and SAME_LEVEL_INVITE team types, each requested with the
 * flag set to true.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.ViewIds;
import com.obratra.base.view.MyViewPager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

final class TeamRelationRefreshListener implements OnRefreshListener{
     final TeamRelationActivity activity;
     @Override
     public final void onRefresh( RefreshLayout refreshLayout){
          int currentItem = ((MyViewPager)activity.getView(ViewIds.viewpager)).getCurrentItem();
          // Any page index other than 0, 1 or 2 returns without requesting anything.
          if(currentItem != 0){
               if(currentItem != 1){
                    if(currentItem != 2){
                         return;
                    }
                    TeamRelationActivity.requestTabData(activity, "SAME_LEVEL_INVITE", true);
                    return;
               }
               TeamRelationActivity.requestTabData(activity, "TOTAL", true);
               return;
          }
          TeamRelationActivity.requestTabData(activity, "DIRECT", true);
     }
     TeamRelationRefreshListener(TeamRelationActivity activity){
          this.activity = activity;
     }
}
