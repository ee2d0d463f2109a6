/*
 * Forwards a click on a level row to the adapter's load listener, using the position fixed at
 * construction. When no listener is set, the click does nothing.
 */
package com.velritec.app.moudle.index;

import android.view.View;

final class TeamRelationLevelClickListener implements View.OnClickListener{
     final TeamRelationAdapter adapter;
     final int position;
     @Override
     public final void onClick( View view){
          TeamRelationAdapter.OnLoadListener loadListener = adapter.getOnLoadListener();
          if(loadListener != null){
               loadListener.onLoad(position);
          }
     }
     TeamRelationLevelClickListener(TeamRelationAdapter adapter, int position){
          this.adapter = adapter;
          this.position = position;
     }
}
