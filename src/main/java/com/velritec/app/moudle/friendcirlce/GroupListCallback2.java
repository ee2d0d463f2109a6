/*
 * Handles the group list response for GroupListActivity. On a response where isOks holds, it
 * clears the shared group list, toggles the empty-tips view, saves the data under the name
 * "group", posts an UpdateGroupEvent, then refills the list and notifies the adapter. onFinished
 * stops the pull-to-refresh spinner after every request.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.UpdateGroupEvent;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.ViewIds;
import com.velritec.app.util.ObjectFileStore;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.TipsView;

import java.util.List;

import de.greenrobot.event.EventBus;

public final class GroupListCallback2
  extends DefaultSubscriber
{
  final GroupListActivity activity;

  GroupListCallback2(GroupListActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result, int requestCode)
  {
    handleGroupList((BaseRequset)result, requestCode);
  }
  
  public void handleGroupList(BaseRequset<List<ChatGroup>> requset, int requestCode)
  {
    // The check here is isOks, not isOk. A failed or null response leaves the list as it was.
    if ((requset != null) && (requset.isOks()))
    {
      GroupListActivity.getGroups(this.activity).clear();
      // The tips view depends only on the new data: it shows for an empty list and hides
      // otherwise.
      if (requset.getData().isEmpty()) {
        ((TipsView)this.activity.getViewById(ViewIds.tipsView)).show();
      } else {
        ((TipsView)this.activity.getViewById(ViewIds.tipsView)).hide();
      }
      // The list is saved before the event is posted, so any subscriber that reads the "group"
      // entry when the event arrives gets the new list.
      ObjectFileStore.saveNamed("group", requset.getData());
      EventBus.getDefault().post(new UpdateGroupEvent());
      // The list was cleared above, so after this it holds exactly the returned groups and no
      // duplicates.
      GroupListActivity.getGroups(this.activity).addAll(requset.getData());
      GroupListActivity.getAdapter(this.activity).notifyDataSetChanged();
    }
  }
  
  @Override
  public void onFinished()
  {
    super.onFinished();
    // The spinner is completed only while it is refreshing, so a load that did not start from a
    // pull is left alone.
    if (((PtrClassicFrameLayout)this.activity.getViewById(ViewIds.pf_all)).isRefreshing()) {
      ((PtrClassicFrameLayout)this.activity.getViewById(ViewIds.pf_all)).refreshComplete();
    }
  }
}
