/*
 * Keeps the fragment's period and count labels in step with the point highlighted on the trend
 * chart, looking the period up in the statistics data by the point's x index.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.velritec.app.datamodel.index.AgentStatisticsData;
import com.velritec.app.datamodel.index.AgentTimeRange;

import kotlin.jvm.internal.Intrinsics;

public final class TrendValueSelectedListener implements OnChartValueSelectedListener {
    final NewAgentFragment fragment;
    final AgentStatisticsData data;

    TrendValueSelectedListener(NewAgentFragment fragment, AgentStatisticsData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // x is truncated to an index and checked against the list size, and a null entry is
        // skipped. In either case the labels stay as they were.
        if((int)e.getX() < this.data.getTimeRangeNewAgentsTrend().size()) {
            AgentTimeRange range = (AgentTimeRange)this.data.getTimeRangeNewAgentsTrend().get((int)e.getX());
            if(range != null) {
                NewAgentFragment.getTvTime(this.fragment).setText((CharSequence)range.getTrendTime());
                // The count gets the same 人 suffix renderStatistics uses.
                NewAgentFragment.getTvNum(this.fragment).setText((CharSequence)String.valueOf(range.getTotalCount()) + "人");
            }
        }

    }

    /**
     * Clearing the selection leaves the labels showing the last chosen period.
     */
    @Override
    public void onNothingSelected() {
    }
}
