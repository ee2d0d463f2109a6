/*
 * Turns the per-category agent counts response into the member filter: the popup gets the raw list
 * and the filter label shows the sum of all counts.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.AgentCount;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.ArrayList;
import java.util.List;

public final class GroupMemberCallback
  extends DefaultSubscriber
{
  final GroupMemberActivity activity;

  GroupMemberCallback(GroupMemberActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result, int requestCode)
  {
    showTotalCount((BaseRequset)result, requestCode);
  }
  
  public void showTotalCount(BaseRequset<List<AgentCount>> requset, int requestCode)
  {
    if ((requset != null) && (requset.isOk()))
    {
      ArrayList<AgentCount> counts = new ArrayList<>();
      long total = 0L;
      // Example: counts of 3 and 5 give a total of 8. An empty list gives 0.
      for (AgentCount count : requset.getData())
      {
        total += count.getCount();
      }
      counts.addAll(requset.getData());
      GroupMemberActivity.getPopupWindow(this.activity).setData(requset.getData());
      TextView filterView = (TextView)this.activity.getViewById(ViewIds.tv_filter);
      // The total goes in parentheses after the label text.
      filterView.setText("全部成员(" + total + ")");
    }
  }
}
