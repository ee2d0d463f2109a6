/*
 * Shows the time and amount of a tapped point on the agent achievement chart in two text views of
 * the fragment. It reaches those views through static accessors on AgentAchievementFragment.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.velritec.app.datamodel.index.AgentAchievementData;
import com.velritec.app.util.AppUtils;

public final class AgentAchievementChartSelectListener implements OnChartValueSelectedListener {
    final AgentAchievementFragment fragment;
    final AgentAchievementData data;

    AgentAchievementChartSelectListener(AgentAchievementFragment fragment, AgentAchievementData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's x value is used as a list index, so a point at x = 2 shows the third item's
        // time. x must lie within the item list.
        AgentAchievementFragment.getTimeText(this.fragment).setText(data.getAgentAchievementItems().get((int)e.getX()).getItemTime());
        // The y value is cut to a long before formatting, so 1234.9 is passed as 1234 and then
        // gets the 元 suffix.
        AgentAchievementFragment.getNumText(this.fragment).setText(AppUtils.Companion.formatMoney((long)e.getY()) + "元");
    }

    /**
     * Clearing the selection leaves the last shown time and amount on screen.
     */
    @Override
    public void onNothingSelected() {
    }
}
