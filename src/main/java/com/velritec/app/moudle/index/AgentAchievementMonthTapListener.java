/*
 * Does the same as AgentAchievementMonthClickListener: a click hands the fragment and "THIS_MONTH"
 * to AgentAchievementFragment.openAchievementWebFor.
 */
package com.velritec.app.moudle.index;

import android.view.View;

final class AgentAchievementMonthTapListener implements View.OnClickListener {
    final AgentAchievementFragment fragment;

    AgentAchievementMonthTapListener(AgentAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AgentAchievementFragment.openAchievementWebFor(fragment, "THIS_MONTH");
    }
}
