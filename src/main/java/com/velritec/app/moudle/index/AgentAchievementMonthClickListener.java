/*
 * On click, passes the fragment and the "THIS_MONTH" key to
 * AgentAchievementFragment.openAchievementWebFor, which handles the rest.
 */
package com.velritec.app.moudle.index;

import android.view.View;

final class AgentAchievementMonthClickListener implements View.OnClickListener {
    final AgentAchievementFragment fragment;

    AgentAchievementMonthClickListener(AgentAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AgentAchievementFragment.openAchievementWebFor(fragment, "THIS_MONTH");
    }
}
