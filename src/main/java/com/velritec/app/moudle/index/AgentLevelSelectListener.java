/*
 * Loads the next page of members for an expanded team group when the adapter asks for more. It
 * raises the fragment's page counter, builds the group key and loads that page into the group.
 * TeamAgentGroupExpandListener sets the counter back to 1 on each expand, so the first load-more
 * request after an expand asks for page 2.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.datamodel.index.TeamAgentLevelData;

public final class AgentLevelSelectListener implements TeamRelationAdapter.OnLoadListener {
    final TeamRelationFragment fragment;

    @Override
    public void onLoad(int groupPosition) {
        TeamRelationFragment.setPage(this.fragment, TeamRelationFragment.getPage(this.fragment) + 1);
        // Same key as the expand listener: the same-level invite name for such teams, else the agent level code.
        String level = "SAME_LEVEL_INVITE".equals(TeamRelationFragment.getTeamType(this.fragment)) ? String.valueOf(((TeamAgentLevelData) TeamRelationFragment.getDirectDataSource(this.fragment).get(groupPosition)).getSameLevelInvite().getName()) : String.valueOf(((TeamAgentLevelData) TeamRelationFragment.getDirectDataSource(this.fragment).get(groupPosition)).getAgentLevel().getCode());
        TeamRelationFragment.loadPageOf(this.fragment, level, groupPosition);
    }

    AgentLevelSelectListener(TeamRelationFragment fragment) {
        this.fragment = fragment;
    }
}
