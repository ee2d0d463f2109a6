/*
 * Does the same as AgentAchievementWeekClickListener: a click hands the fragment and "THIS_WEEK"
 * to AgentAchievementFragment.openAchievementWebFor.
 */
package com.velritec.app.moudle.index;

import android.view.View;

final class AgentAchievementWeekTapListener implements View.OnClickListener {
    final AgentAchievementFragment fragment;

    AgentAchievementWeekTapListener(AgentAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AgentAchievementFragment.openAchievementWebFor(fragment, "THIS_WEEK");
    }
}
