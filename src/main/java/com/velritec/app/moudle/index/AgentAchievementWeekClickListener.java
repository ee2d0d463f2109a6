/*
 * On click, passes the fragment and the "THIS_WEEK" key to
 * AgentAchievementFragment.openAchievementWebFor.
 */
package com.velritec.app.moudle.index;

import android.view.View;

final class AgentAchievementWeekClickListener implements View.OnClickListener {
    final AgentAchievementFragment fragment;

    AgentAchievementWeekClickListener(AgentAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AgentAchievementFragment.openAchievementWebFor(fragment, "THIS_WEEK");
    }
}
