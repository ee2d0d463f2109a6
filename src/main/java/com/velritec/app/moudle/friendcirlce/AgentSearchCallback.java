/*
 * Handles one page of agent search results and updates the search screen. On the first page
 * (offset 0) it records the total, clears the shared friend list and shows or hides the empty-tips
 * view. Every successful page is then appended to that list and the adapter is notified. When the
 * request ends, onFinished clears the list's load-more indicator, whatever the result was.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.ViewIds;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;

public final class AgentSearchCallback
  extends DefaultSubscriber<BaseRequset<SuperItems<CircleFriendBean>>>
{
  final AgentSearchActivity activity;

  AgentSearchCallback(AgentSearchActivity activity)
  {
    super();
    this.activity = activity;
  }
  
  @Override
  public void onFinished()
  {
    // This runs after success or failure, so the load-more footer stops spinning even when the
    // request fails.
    super.onFinished();
    if (((LoadMoreListView)this.activity.getViewById(ViewIds.lm_list)).isLoading()) {
      ((LoadMoreListView)this.activity.getViewById(ViewIds.lm_list)).loadComplete();
    }
  }
  
  @Override
  public void onSuccess(BaseRequset<SuperItems<CircleFriendBean>> requset, int requestCode)
  {
    // A null or not-ok response leaves the list and adapter unchanged.
    if ((requset != null) && (requset.isOk()))
    {
      // Offset 0 marks a fresh search, so old results are dropped. With a non-zero offset the new
      // items are added after the ones already shown.
      if (AgentSearchActivity.getOffset(this.activity) == 0)
      {
        AgentSearchActivity.setPageCount(this.activity, requset.getData().getTotal());
        AgentSearchActivity.getFriendList(this.activity).clear();
        // Example: a first page with zero items turns off further loading and shows the tips view.
        // With three items the tips view is hidden and loading stays enabled.
        if (requset.getData().getItems().isEmpty()) {
          ((LoadMoreListView)this.activity.getViewById(ViewIds.lm_list)).setCanload(false);
          ((TipsView)this.activity.getViewById(ViewIds.tipsView)).show();
        } else {
          ((TipsView)this.activity.getViewById(ViewIds.tipsView)).hide();
        }
      }
      // Adding happens on every page, so clearing only on offset 0 is what stops pages from
      // repeating.
      AgentSearchActivity.getFriendList(this.activity).addAll(requset.getData().getItems());
      AgentSearchActivity.getAdapter(this.activity).notifyDataSetChanged();
    }
  }
}
