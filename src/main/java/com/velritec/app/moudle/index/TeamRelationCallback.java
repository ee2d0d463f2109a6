/*
 * Handles a team relation request for one tab. The query type and refresh flag given at
 * construction are handed back, with the response data, to TeamRelationActivity.showTabData.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.index.TeamRelationData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TeamRelationCallback extends DefaultSubscriber<BaseRequset<TeamRelationData>> {
    final TeamRelationActivity activity;
    final String queryType;
    /**
     * Passed through unchanged. showTabData decides what a refresh means for the tab.
     */
    final boolean refresh;

    @Override
    public void onSuccess(BaseRequset<TeamRelationData> resp, int code) {
        if (resp != null && resp.isOk()) {
            // A null or not-OK response leaves the tab as it was.
            TeamRelationActivity.showTabData(this.activity, queryType, resp.getData(), refresh);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        ((SmartRefreshLayout)this.activity.getView(ViewIds.refreshLayout)).finishRefresh();
    }

    TeamRelationCallback(TeamRelationActivity activity, String queryType, boolean refresh) {
        this.activity = activity;
        this.queryType = queryType;
        this.refresh = refresh;
    }
}
