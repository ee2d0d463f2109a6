/*
 * Pull-to-refresh handler for the group list. When the network is down it ends the refresh at
 * once; otherwise it asks the activity to reload the groups.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.ViewIds;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public final class GroupListRefreshHandler
  extends PtrDefaultHandler
{
  final GroupListActivity activity;

  GroupListRefreshHandler(GroupListActivity activity)
  {
    super();
    this.activity = activity;
  }
  
  @Override
  public void onRefreshBegin(PtrFrameLayout frame)
  {
    // Without this early completion, an offline pull would leave the refresh header showing,
    // because no request would run to end it.
    if (!NetworkUtil.isNetworkConnected())
    {
      ((PtrClassicFrameLayout)this.activity.getViewById(ViewIds.pf_all)).refreshComplete();
      return;
    }
    GroupListActivity.refreshGroups(this.activity);
  }
}
