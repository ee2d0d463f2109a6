/*
 * Labels a chart axis in units of ten thousand. The formatter is shared through a single static
 * instance.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

final class TenThousandAxisFormatter implements IAxisValueFormatter {
    public static final TenThousandAxisFormatter instance = new TenThousandAxisFormatter();

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        // Division followed by the int cast truncates toward zero, so 25000 shows 2 and 9999 shows
        // 0.
        return String.valueOf((int)(value / 10000));
    }
}
