/*
 * Reacts to an agent level picked in the popup of GroupDeleteMemberActivity. It relabels the
 * filter view, filters the member adapter by the level name and, for a concrete level, counts the
 * matching group users to drive the select-all row. A null level stands for the whole member list,
 * so the select-all row is hidden. Every piece of state read or written here belongs to the
 * activity.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.msg.AgentCount;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;
import com.obratra.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GroupDeleteFilterListener implements AgentLevelPopup.OnAgentSelectedListener {
   final GroupDeleteMemberActivity activity;

   @Override
   public void onAgentSelected(AgentCount item) {
      TextView filterView = (TextView)this.activity.getViewById(ViewIds.tv_filter);
      Common agentLevel = item.getAgentLevel();
      String text;
      if (agentLevel != null) {
         text = agentLevel.getText();
      } else {
         text = null;
      }

      // When the level or its text is missing, the fixed all-members label is shown instead.
      if (text == null) {
         text = "全部成员";
      }

      filterView.setText((CharSequence)text);
      // A null level passes a null constraint to the adapter's filter; this is the same no-level
      // case that is handled just below.
      GroupDeleteMemberActivity.getAdapter(this.activity).getFilter().filter(item.getAgentLevel() != null ? item.getAgentLevel().getName() : null);
      if (item.getAgentLevel() == null) {
         ViewUtils.hide((RelativeLayout)this.activity.getViewById(ViewIds.rl_all));
      } else {
         ViewUtils.show((RelativeLayout)this.activity.getViewById(ViewIds.rl_all));
         Iterable users = GroupDeleteMemberActivity.getChatGroupUsers(this.activity);
         List<Object> matchedUsers = new ArrayList<>();

         // Counts users from the full chat-group list rather than the filtered adapter. For
         // example, three users at the selected level name give tv_num "3" and an enabled cb_all,
         // while none gives "0" and a disabled box.
         for (Object element : users) {
            ChatGroupUser user = (ChatGroupUser)element;
            // user.getAgentLevel() is used without a null check, so every group user must carry a
            // level here.
            String levelName = user.getAgentLevel().getName();
            Common selectedLevel = item.getAgentLevel();
            if (Objects.equals(levelName, selectedLevel != null ? selectedLevel.getName() : null)) {
               matchedUsers.add(element);
            }
         }

         TextView numView;
         CheckBox allBox;
         if (!matchedUsers.isEmpty()) {
            allBox = (CheckBox)this.activity.getViewById(ViewIds.cb_all);
            allBox.setEnabled(true);
            numView = (TextView)this.activity.getViewById(ViewIds.tv_num);
            numView.setText((CharSequence)String.valueOf(matchedUsers.size()));
         } else {
            numView = (TextView)this.activity.getViewById(ViewIds.tv_num);
            numView.setText((CharSequence)"0");
            allBox = (CheckBox)this.activity.getViewById(ViewIds.cb_all);
            allBox.setEnabled(false);
         }

         ((ListView)this.activity.getViewById(ViewIds.lv_list)).postDelayed((Runnable)(new DeleteMemberRefreshTask(this)), 200L);
      }

   }

   GroupDeleteFilterListener(GroupDeleteMemberActivity activity) {
      this.activity = activity;
   }
}
