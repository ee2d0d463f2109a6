package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.ViewIds;
import com.velritec.app.util.NetworkUtil;
import com.obratra.base.pulltorefresh.PtrClassicFrameLayout;
import com.obratra.base.pulltorefresh.PtrDefaultHandler;
import com.obratra.base.pulltorefresh.PtrFrameLayout;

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
    // Without a network the pull is ended at once and no request is sent.
    if (!NetworkUtil.isNetworkConnected())
    {
      ((PtrClassicFrameLayout)this.activity.getViewById(ViewIds.pf_all)).refreshComplete();
      return;
    }
    GroupListActivity.refreshGroups(this.activity);
  }
}
