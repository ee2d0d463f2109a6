/*
 * Applies a level picked in the agent-level popup. It relabels the filter text with the level and
 * its member count, then filters the member adapter by the level's name.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.Filter;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.msg.AgentCount;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;

public class GroupMemberFilterSelectListener implements AgentLevelPopup.OnAgentSelectedListener {
    final GroupMemberActivity activity;

    GroupMemberFilterSelectListener(GroupMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgentSelected(AgentCount item) {
        TextView tv_filter = (TextView) activity.getViewById(ViewIds.tv_filter);

        Common agentLevel = item.getAgentLevel();
        // A missing level or missing level text falls back to a fixed label; with text X and count
        // 12 the label reads X(12). A null level filters with null, which the adapter's filter
        // treats as showing all members.
        String text = agentLevel != null && agentLevel.getText() != null ? agentLevel.getText() : "全部成员";
        tv_filter.setText(text + "(" + item.getCount() + ")");
        Filter filter = activity.getAdapter().getFilter();
        filter.filter(agentLevel != null ? agentLevel.getName() : null);
    }
}
