/*
 * Handles the agent achievement request for a fragment: once the call finishes it hides the
 * fragment's progress bar, and only a non-null response that reports ok has its data passed to the
 * fragment for rendering.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.datamodel.index.AgentAchievementData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.util.ViewUtils;

public final class AgentAchievementCallback extends DefaultSubscriber<BaseRequset<AgentAchievementData>> {
    final AgentAchievementFragment fragment;

    AgentAchievementCallback(AgentAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The progress bar is hidden when the request ends, answered or failed.
        ViewUtils.hide(AgentAchievementFragment.getProgress(this.fragment));
    }

    @Override
    public void onSuccess(BaseRequset<AgentAchievementData> requset, int requestCode) {
        // A null or not-ok response renders nothing, and onFinish still clears the progress bar.
        if (requset != null && requset.isOk()) {
            AgentAchievementFragment.renderDataFor(this.fragment, requset.getData());
        }

    }
}
