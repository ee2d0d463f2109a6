/*
 * Handles a team group being expanded. It empties every group's member list and collapses every
 * other group. It then restarts paging at 1, loads the first page for the expanded group using its
 * level key, and records that group's total.
 */
package com.velritec.app.moudle.index;

import android.widget.ExpandableListView;

import com.velritec.app.datamodel.index.TeamAgentLevelData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

final class TeamAgentGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final TeamRelationFragment fragment;

    @Override
    public final void onGroupExpand(int groupPosition) {
        int count = this.fragment.getTeamRelationAdapter().getGroupCount();
        // Assumes the fragment's user lists have one entry per adapter group. Clearing them before
        // the load keeps rows from an earlier expansion out of the new page.
        for (int i = 0; i < count; i++) {
            ((ArrayList) TeamRelationFragment.getUserLists(this.fragment).get(i)).clear();
            if (groupPosition != i) {
                this.fragment.getExpandableListView().collapseGroup(i);
            }
        }
        // AgentLevelSelectListener adds 1 to this value for each further page, giving 2, then 3,
        // and so on.
        TeamRelationFragment.setPage(this.fragment, 1);
        String levelCode = Intrinsics.areEqual((Object) TeamRelationFragment.getTeamType(this.fragment), (Object) "SAME_LEVEL_INVITE") ? String.valueOf(((TeamAgentLevelData) TeamRelationFragment.getDirectDataSource(this.fragment).get(groupPosition)).getSameLevelInvite().getName()) : String.valueOf(((TeamAgentLevelData) TeamRelationFragment.getDirectDataSource(this.fragment).get(groupPosition)).getAgentLevel().getCode());
        TeamRelationFragment.loadPageOf(this.fragment, levelCode, groupPosition);
        TeamRelationFragment.setTotal(this.fragment, groupPosition);
    }

    TeamAgentGroupExpandListener(TeamRelationFragment fragment) {
        this.fragment = fragment;
    }
}
