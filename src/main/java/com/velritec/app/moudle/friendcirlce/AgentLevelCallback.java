/*
 * Handles the agent-level list response for InviteGroupMemberActivity. On a successful response it
 * gives the levels to the activity's popup and applies the first level as the active filter,
 * storing its code and showing its label in tv_filter. It then asks the activity to load groups
 * and members. A null or unsuccessful response changes nothing.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.msg.AgentCount;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AgentLevelCallback extends DefaultSubscriber{

    final InviteGroupMemberActivity activity;

    AgentLevelCallback(InviteGroupMemberActivity activity){
        this.activity = activity;
    }

    public void handleAgentLevels(BaseRequset<List<AgentCount>> t, int httpcode) {
        if((t!=null)&&(t.isOk())){
            // The popup gets the data before the empty check, so an empty list still reaches the
            // popup.
            InviteGroupMemberActivity.getPopupWindow(activity).updateData(t.getData());
            InviteGroupMemberActivity activity = this.activity;
            // The first entry is the default. An empty data list leaves no default to apply.
            if(t.getData().isEmpty()) {
                InviteGroupMemberActivity.triggerLoadGroups(activity);
                InviteGroupMemberActivity.triggerLoadMembers(activity);
                return;
            }
            // A first entry without a level throws NullPointerException through the Kotlin runtime
            // before anything is stored.
            Common agentLevel = ((AgentCount)t.getData().get(0)).getAgentLevel();
            if(agentLevel == null) {
                Intrinsics.throwNpe();
            }

            // The level's code is stored as a string, while its label goes to tv_filter below. For
            // example, a first level with code 3 stores "3".
            InviteGroupMemberActivity.setAgentLevel(activity,String.valueOf(agentLevel.getCode()));
            TextView filterView = (TextView)activity.findCachedView(ViewIds.tv_filter);
            Intrinsics.checkExpressionValueIsNotNull(filterView,"tv_filter");
            Common filterLevel = ((AgentCount)t.getData().get(0)).getAgentLevel();
            if(filterLevel == null) {
                Intrinsics.throwNpe();
            }

            filterView.setText(filterLevel.getText());
            // Groups and members load only after the level has been stored and shown, in the same
            // order as the empty-list branch.
            InviteGroupMemberActivity.triggerLoadGroups(activity);
            InviteGroupMemberActivity.triggerLoadMembers(activity);
        }
    }
    @Override
    public void onResponse(Object o, int i) {
        // The cast only checks that the value is a BaseRequset, because the element type is not
        // checked at runtime. Any other object throws ClassCastException here.
        handleAgentLevels((BaseRequset<List<AgentCount>>) o,i);
    }
}
