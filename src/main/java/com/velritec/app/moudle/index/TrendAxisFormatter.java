package com.velritec.app.moudle.index;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.velritec.app.datamodel.index.AgentStatisticsData;
import com.velritec.app.datamodel.index.AgentTimeRange;

import e.g.f_2;

final class TrendAxisFormatter implements IAxisValueFormatter {
    final AgentStatisticsData data;

    TrendAxisFormatter(AgentStatisticsData data) {
        this.data = data;
    }

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        String label;
        // Values past the last index get a blank label. The cast truncates, so with 7 items 6.5
        // labels item 6 but 7.0 is blank.
        if((double)value > (double)(this.data.getTimeRangeNewAgentsTrend().size() - 1)) {
            label = "";
        } else {
            // The label joins the item's trend time and its day-of-week text with "/".
            label = ((AgentTimeRange)this.data.getTimeRangeNewAgentsTrend().get((int)value)).getTrendTime()+"/"+f_2.a(((AgentTimeRange)this.data.getTimeRangeNewAgentsTrend().get((int)value)).getDayOfWeek().getText()+ "", "周", "", false, 4, (Object)null);

        }

        return label;
    }
}
