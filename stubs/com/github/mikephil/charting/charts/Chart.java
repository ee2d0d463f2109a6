// Stand-in for MPAndroidChart: only the members the app calls; keeps the data it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Draws its entries in the simplest way: bars or a polyline scaled to the view, else the no-data text. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.GRAY;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private OnChartValueSelectedListener selectedListener;
    private Highlight highlighted;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(T data) { this.data = data; invalidate(); }
    public T getData() { return data; }
    public void clear() { data = null; highlighted = null; invalidate(); }
    public void clearValues() { if (data != null) data.clearValues(); invalidate(); }
    public void setNoDataText(String text) { noDataText = text; }
    public String getNoDataText() { return noDataText; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    /**
     * Touch, drag and the value-label limit are ignored in this stub, unlike MPAndroidChart, which
     * stores these settings.
     */
    public void setTouchEnabled(boolean enabled) {}
    public void setDragEnabled(boolean enabled) {}
    public void setMaxVisibleValueCount(int count) {}
    /**
     * No animation runs in this stub; the chart simply redraws, unlike MPAndroidChart, which
     * animates over the given milliseconds.
     */
    public void animateXY(int durationX, int durationY) { invalidate(); }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectedListener = l; }
    public Highlight getHighlighted() { return highlighted; }

    /** Selects the entry at x of the given data set and tells the listener, as a tap would. */
    public void highlightValue(float x, int dataSetIndex) {
        Entry e = data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount() ? null
                : data.getDataSetByIndex(dataSetIndex).getEntryForXValue(x);
        highlighted = e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex);
        if (selectedListener != null) {
            if (e == null) selectedListener.onNothingSelected(); else selectedListener.onValueSelected(e, highlighted);
        }
        invalidate();
    }

    /**
     * Unlike MPAndroidChart, no axes, grid, legend, description or value labels are drawn here;
     * heights scale against the largest y, at least 1.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            canvas.drawText(noDataText, 10, getHeight() / 2f, paint);
            return;
        }
        float max = Math.max(data.getYMax(), 1f);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            java.util.List<? extends Entry> values = data.getDataSetByIndex(s).getValues();
            paint.setColor(data.getDataSetByIndex(s).getColor());
            float step = getWidth() / (float) Math.max(values.size(), 1);
            for (int i = 0; i < values.size(); i++) {
                float top = getHeight() * (1 - values.get(i).getY() / max);
                if (this instanceof LineChart) {
                    if (i > 0) canvas.drawLine(step * (i - 0.5f), getHeight() * (1 - values.get(i - 1).getY() / max), step * (i + 0.5f), top, paint);
                } else {
                    canvas.drawRect(step * i + step / 5, top, step * (i + 1) - step / 5, getHeight(), paint);
                }
            }
        }
    }
}
