/*
 * Finishes the group list activity when the left button of its title bar is clicked.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.view.TitleLayout;

final class GroupListBackListener
  implements TitleLayout.OnLeftClickListener
{
  final GroupListActivity activity;

  GroupListBackListener(GroupListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onLeftClick()
  {
    this.activity.finish();
  }
}
