/*
 * Handles the agent statistics response for a NewAgentFragment. An OK response has its data passed
 * to the fragment's updateStatistics, and when the request finishes the fragment's progress bar is
 * hidden.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.datamodel.index.AgentStatisticsData;
import com.velritec.app.http.BaseRequset;
import com.obratra.base.util.ViewUtils;

public final class AgentStatisticsCallback extends com.velritec.app.http.DefaultSubscriber<BaseRequset<AgentStatisticsData>> {
    final NewAgentFragment fragment;

    @Override
    public void onSuccess(BaseRequset<AgentStatisticsData> t, int code) {
        // A null or non-OK response leaves the fragment's figures unchanged.
        if (t != null && t.isOk()) {
            NewAgentFragment.updateStatistics(this.fragment, t.getData());
        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
        android.widget.ProgressBar progress;
        progress = NewAgentFragment.getProgress(this.fragment);
        ViewUtils.hide(progress);
    }

    AgentStatisticsCallback(NewAgentFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
