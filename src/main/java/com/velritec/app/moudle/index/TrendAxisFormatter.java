/*
 * Turns an x position on the trend chart into the label of the period at that index, reading the
 * same trend list renderStatistics plotted.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.velritec.app.datamodel.index.AgentStatisticsData;
import com.velritec.app.datamodel.index.AgentTimeRange;


final class TrendAxisFormatter implements IAxisValueFormatter {
    final AgentStatisticsData data;

    TrendAxisFormatter(AgentStatisticsData data) {
        this.data = data;
    }

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        String label;
        // Positions past the last entry get an empty label. With 7 entries, 6.0 reads entry 6 and
        // 7.0 gives "". Fractions truncate to the lower index.
        if((double)value > (double)(this.data.getTimeRangeNewAgentsTrend().size() - 1)) {
            label = "";
        } else {
            // The label is the trend time, a slash, then the day-of-week text with the 周 character
            // removed.
            label = ((AgentTimeRange)this.data.getTimeRangeNewAgentsTrend().get((int)value)).getTrendTime()+"/"+(((AgentTimeRange)this.data.getTimeRangeNewAgentsTrend().get((int)value)).getDayOfWeek().getText()+ "").replace("周", "");

        }

        return label;
    }
}
