/*
 * List adapter that binds each ChatGroup to a row showing its name, member count and photo. The
 * divider is hidden on the last row only.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CircleImageView;

import java.util.List;

public class GroupListAdapter
  extends BaseListAdapter<ChatGroup>
{
  public GroupListAdapter(Activity activity, List<ChatGroup> list, int layoutId)
  {
    super(activity, list, layoutId);
  }
  
  @Override
  public void convert(int position, BaseViewHolder viewHolder, ChatGroup group)
  {
    viewHolder.getViewAs(R.id.tv_membername, TextView.class).setText(group.getName());
    // The member count is shown with the "人" suffix appended.
    viewHolder.getViewAs(R.id.tv_coumnt, TextView.class).setText(group.getUserCount() + "人");
    View divider = viewHolder.getView(R.id.v_diver);
    // Example: with 4 groups, rows 0 to 2 show a divider and row 3 hides it. The else branch
    // matters because row views are recycled.
    if (position == getCount() - 1) {
      ViewUtils.hide(divider);
    } else {
      ViewUtils.show(divider);
    }
    CircleImageView memberView = (CircleImageView)viewHolder.getView(R.id.iv_member);
    // Loads the group photo into the round image view, with the default app drawable as the
    // placeholder.
    AppUtils.companion.loadImage(getActivity(), group.getPhoto(), memberView, R.drawable.default_app);
  }
}
