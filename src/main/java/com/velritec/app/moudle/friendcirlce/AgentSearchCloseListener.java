/*
 * Finishes the agent search activity when the attached view is clicked.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

final class AgentSearchCloseListener
  implements View.OnClickListener
{
  final AgentSearchActivity activity;

  AgentSearchCloseListener(AgentSearchActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
