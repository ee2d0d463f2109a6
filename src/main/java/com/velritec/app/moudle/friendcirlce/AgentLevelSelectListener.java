/*
 * Reacts to a pick in the agent-level popup by storing the chosen level's code on
 * InviteGroupMemberActivity, showing its label in tv_filter and reloading the member list.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.msg.AgentCount;

import kotlin.jvm.internal.Intrinsics;

public final class AgentLevelSelectListener implements AgentLevelPopup.OnAgentSelectedListener {
    final InviteGroupMemberActivity activity;

    @Override
    public void onAgentSelected(AgentCount item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        InviteGroupMemberActivity activity = this.activity;
        Common agentLevel = item.getAgentLevel();
        // An item without a level throws NullPointerException before the activity is touched.
        if(agentLevel == null) {
            Intrinsics.throwNpe();
        }

        InviteGroupMemberActivity.setAgentLevel(activity,String.valueOf(agentLevel.getCode()));
        TextView filterView = (TextView)this.activity.findCachedView(ViewIds.tv_filter);
        Intrinsics.checkExpressionValueIsNotNull(filterView,"tv_filter");
        Common filterLevel = item.getAgentLevel();
        if(filterLevel == null) {
            Intrinsics.throwNpe();
        }

        filterView.setText(filterLevel.getText());
        // Unlike the initial load in AgentLevelCallback, only members are reloaded after a pick,
        // not groups.
        InviteGroupMemberActivity.triggerLoadMembers(activity);
    }

    AgentLevelSelectListener(InviteGroupMemberActivity activity){
        this.activity = activity;
    }
}
