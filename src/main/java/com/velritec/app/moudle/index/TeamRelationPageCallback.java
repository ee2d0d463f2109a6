/*
 * Handles one page of users for a single level of a TeamRelationFragment. On an ok response it
 * stores the page the server reports and appends the items to the child list at this level. It
 * then updates the adapter's last-divider flag and refreshes the list.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

import java.util.ArrayList;

public final class TeamRelationPageCallback extends DefaultSubscriber<BaseRequset<SuperItems<SimpleUserData>>> {
     final TeamRelationFragment fragment;
     final int level;
     @Override
     public void onSuccess( BaseRequset<SuperItems<SimpleUserData>> data, int position){
          if(data != null && data.isOk()){
               TeamRelationFragment.setPage(fragment, data.getData().getPage());
               ((ArrayList)TeamRelationFragment.getUserLists(fragment).get(level)).addAll(data.getData().getItems());
               // The divider after the last row shows while fewer users are loaded than the
               // reported total. For example, 20 of 35 loaded shows it, and 35 of 35 hides it.
               fragment.getTeamRelationAdapter().setShowLastItemDivider(((ArrayList)TeamRelationFragment.getUserLists(fragment).get(level)).size() < data.getData().getTotal());
               fragment.getTeamRelationAdapter().notifyDataSetChanged();
          }
     }
     TeamRelationPageCallback(TeamRelationFragment fragment, int level){
          this.fragment = fragment;
          this.level = level;
     }
}
