/*
 * Handles messages posted for an IndexFragment. The message code picks one of the fragment's child
 * statistics fragments, records it as visible in the fragment's visibility map, and then asks it
 * to load. Codes 0, 1, 3 and 4 map to the agent achievement, delivery, new agent and stock
 * fragments. Code 2 and any other code change nothing.
 */
package com.velritec.app.moudle.index;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshHandler extends Handler {
     final IndexFragment owner;
     @Override
     public void handleMessage( Message msg){
          Intrinsics.checkParameterIsNotNull(msg, "msg");
          super.handleMessage(msg);
          // Marks the tab's fragment as shown and loads its data.
          switch(msg.what){
               case 0:
                    IndexFragment.getFragmentVisibility(owner).put(IndexFragment.getAgentAchievementFragment(owner), true);
                    IndexFragment.getAgentAchievementFragment(owner).loadData();
                    break;
               case 1:
                    IndexFragment.getFragmentVisibility(owner).put(IndexFragment.getDeliveryFragment(owner), true);
                    IndexFragment.getDeliveryFragment(owner).loadData();
                    break;
               // Code 2 shares the default branch, so no fragment is marked visible or loaded for
               // it.
               case 2:
               default:
                    break;
               case 3:
                    IndexFragment.getFragmentVisibility(owner).put(IndexFragment.getNewAgentFragment(owner), true);
                    IndexFragment.getNewAgentFragment(owner).loadStatistics();
                    break;
               case 4:
                    IndexFragment.getFragmentVisibility(owner).put(IndexFragment.getStockFragment(owner), true);
                    IndexFragment.getStockFragment(owner).loadStatistics();
          }
     }
     RefreshHandler(IndexFragment owner){
          this.owner = owner;
     }
}
