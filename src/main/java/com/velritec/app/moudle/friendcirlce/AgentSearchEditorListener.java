/*
 * Starts an agent search when the keyboard's search action fires. An empty query shows a message
 * instead of searching.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.obratra.base.view.LoadMoreListView;

final class AgentSearchEditorListener
  implements TextView.OnEditorActionListener
{
  final AgentSearchActivity activity;

  AgentSearchEditorListener(AgentSearchActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    // 3 is the IME search action
    if (actionId == 3)
    {
      EditText searchText = (EditText)this.activity.getViewById(ViewIds.et_search);
      CharSequence text = searchText.getText();
      // A null or zero-length query stops here, so no request is sent.
      if (text == null || text.length() == 0)
      {
        AgentSearchActivity.showMessage(this.activity, "搜索内容不能为空");
      }
      else
      {
        ((LoadMoreListView)this.activity.getViewById(ViewIds.lm_list)).setCanload(true);
        // Loading is switched back on before the search is triggered, because an earlier empty
        // first page may have disabled it.
        AgentSearchActivity.triggerLoad(this.activity);
      }
    }
    // Returns false for every action, so the event is never marked as handled.
    return false;
  }
}
