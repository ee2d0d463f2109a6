package com.velritec.app.moudle.friendcirlce;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.msg.AgentCount;

import e.c.b.i_2;

/**
 * Applies a level picked in the popup: stores its code as the filter, shows its text on tv_filter,
 * then reloads members. Unlike the initial load, groups are not reloaded here.
 */
public final class AgentLevelSelectListener implements AgentLevelPopup.OnAgentSelectedListener {
    final InviteGroupMemberActivity activity;

    @Override
    public void onAgentSelected(AgentCount item) {
        i_2.b(item, "item");
        InviteGroupMemberActivity activity = this.activity;
        Common agentLevel = item.getAgentLevel();
        if(agentLevel == null) {
            i_2.a();
        }

        InviteGroupMemberActivity.setAgentLevel(activity,String.valueOf(agentLevel.getCode()));
        TextView filterView = (TextView)this.activity.findCachedView(ViewIds.tv_filter);
        i_2.a(filterView,"tv_filter");
        Common filterLevel = item.getAgentLevel();
        if(filterLevel == null) {
            i_2.a();
        }

        filterView.setText(filterLevel.getText());
        InviteGroupMemberActivity.triggerLoadMembers(activity);
    }

    AgentLevelSelectListener(InviteGroupMemberActivity activity){
        this.activity = activity;
    }
}
