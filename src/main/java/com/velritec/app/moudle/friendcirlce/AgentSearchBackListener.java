/*
 * Closes the agent search screen when the view it is attached to is clicked.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

final class AgentSearchBackListener
  implements View.OnClickListener
{
  final AgentSearchActivity activity;

  AgentSearchBackListener(AgentSearchActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
