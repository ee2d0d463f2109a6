/*
 * Turns x-axis values of the achievement chart into the time label of the item at that index.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.velritec.app.datamodel.index.AgentAchievementData;

final class AgentAchievementXAxisFormatter implements IAxisValueFormatter {
    final AgentAchievementData data;

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        // Values outside 0 to size − 1 give an empty label, and an empty list makes every value
        // out of range. A fraction such as 1.6 is cut down to index 1.
        return !((float)data.getAgentAchievementItems().size() - 1.0F < value)
                && !(0.0F > value)
                ? data.getAgentAchievementItems().get((int)value).getItemTime() : "";
    }

    AgentAchievementXAxisFormatter(AgentAchievementData data) {
        this.data = data;
    }
}
