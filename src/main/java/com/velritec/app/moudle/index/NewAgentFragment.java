/*
 * Shows counts of newly added agents for today, this week and this month, plus a line chart of the
 * per-period trend. initView binds the views and styles the chart, and initListener makes the
 * counts open web pages. loadStatistics shows the progress bar and sends the statistics request
 * with AgentStatisticsCallback. The static accessors and updateStatistics let same-package
 * callbacks and listeners reach the private views and renderStatistics. initView must run before
 * loadStatistics or initListener, since both use the view fields it assigns.
 */
package com.velritec.app.moudle.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.index.AgentStatisticsData;
import com.velritec.app.datamodel.index.AgentTimeRange;
import com.obratra.base.util.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class NewAgentFragment extends BaseFragment {
    private TextView tvMore;
    private TextView tvValue1;
    private TextView tvValue2;
    private TextView tvValue3;
    private TextView tvNum;
    private TextView tvTime;
    private LineChart lineChart;
    private ProgressBar progress;
    private HashMap viewCache;

    public static final ProgressBar getProgress(NewAgentFragment fragment) {
        return fragment.progress;
    }

    public static final TextView getTvNum(NewAgentFragment fragment) {
        return fragment.tvNum;
    }

    public static final TextView getTvTime(NewAgentFragment fragment) {
        return fragment.tvTime;
    }

    public static final void updateStatistics(NewAgentFragment fragment, AgentStatisticsData data) {
        fragment.renderStatistics(data);
    }

    /**
     * The more-link listener is attached here, so tvMore only reacts once a load has been started.
     */
    public final void loadStatistics() {
        ViewUtils.show(this.progress);
        this.request(BaseFragment.Companion.getApi().getNewAgentStatistics(), new AgentStatisticsCallback(this));
        this.tvMore.setOnClickListener(new MemberCategoryClickListener(this));
    }

    /**
     * Fills the three count labels, then draws the trend. For an empty trend it instead blanks the
     * period labels and clears the chart, so its no-data text shows.
     */
    private final void renderStatistics(AgentStatisticsData data) {
        this.tvValue1.setText(String.valueOf(data.getTodayNewNum()));
        this.tvValue2.setText(String.valueOf(data.getThisWeekNewNum()));
        this.tvValue3.setText(String.valueOf(data.getThisMonthNewNum()));
        if(!data.getTimeRangeNewAgentsTrend().isEmpty()) {
            // Before any point is picked, the labels show the first trend entry, matching the
            // point highlighted below.
            this.tvTime.setText(((AgentTimeRange)CollectionsKt.first(data.getTimeRangeNewAgentsTrend())).getTrendTime());
            this.tvNum.setText(String.valueOf(((AgentTimeRange)CollectionsKt.first(data.getTimeRangeNewAgentsTrend())).getTotalCount()) + "人");
            // Drops the previous data so a reload replaces the line instead of adding a second
            // one.
            this.lineChart.clear();
            ArrayList<Entry> values = new ArrayList<>();
            // Each trend entry becomes a point at x = its position, y = its total. Counts 5, 0, 2
            // give (0,5), (1,0), (2,2), which TrendAxisFormatter and TrendValueSelectedListener
            // map back by index.
            int index = 0;

            AgentTimeRange range;
            Entry entry;
            for(Iterator iterator = data.getTimeRangeNewAgentsTrend().iterator(); iterator.hasNext(); index = index + 1) {
                Object item = iterator.next();
                // A negative index can only come from the int counter wrapping past
                // Integer.MAX_VALUE; that case throws instead of adding a wrong point.
                if(index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                range = (AgentTimeRange)item;
                values.add(entry = new Entry((float)index, (float)range.getTotalCount()));
            }

            LineDataSet set1 = new LineDataSet(values, "");
            // Value labels and point circles are off, leaving a plain line in the app color.
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            set1.setCircleColor(this.getResources().getColor(R.color.app_color));
            set1.setColor(this.getResources().getColor(R.color.app_color));
            set1.setLineWidth(1.0F);
            set1.setDrawCircleHole(false);
            set1.setHighlightEnabled(true);
            set1.setValueTextSize(9.0F);
            // Filled area is only drawn from API level 18 on
            if(Utils.getSDKInt() >= 18) {
                set1.setFillColor(Color.parseColor("#F5FAFB"));
                set1.setDrawFilled(true);
            } else {
                set1.setDrawFilled(false);
            }

            // The formatter keeps this data so x positions map back to period labels.
            this.lineChart.getXAxis().setValueFormatter(new TrendAxisFormatter(data));
            LineData lineData = new LineData(set1);
            AxisBase axisLeft = this.lineChart.getAxisLeft();
            Intrinsics.checkExpressionValueIsNotNull(axisLeft, "line_chart.axisLeft");
            // Pins the y axis at zero instead of letting it fit the smallest count.
            axisLeft.setAxisMinimum(0.0F);
            this.lineChart.setData(lineData);
            this.lineChart.animateXY(1500, 1500);
            // Highlights the first point (x of entry 0, data set 0), in step with the labels set
            // above.
            this.lineChart.highlightValue(CollectionsKt.first(values).getX(), 0);
            // From here on, each selection rewrites tvTime and tvNum for the chosen point.
            this.lineChart.setOnChartValueSelectedListener(new TrendValueSelectedListener(this, data));
        } else {
            this.tvTime.setText("");
            this.tvNum.setText("");
            this.lineChart.clear();
        }

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // With a null parent, the layout root's own layout_ attributes are not applied against the
        // container.
        View view = inflater.inflate(R.layout.fragment_agent_layout, (ViewGroup)null);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…gment_agent_layout, null)");
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        this.tvMore = (TextView) getView(R.id.tv_more);
        this.tvValue1 = (TextView) getView(R.id.tv_value1);
        this.tvValue2 = (TextView) getView(R.id.tv_value2);
        this.tvValue3 = (TextView) getView(R.id.tv_value3);
        this.tvNum = (TextView) getView(R.id.tv_num);
        this.tvTime = (TextView) getView(R.id.tv_time);
        this.lineChart = (LineChart) getView(R.id.line_chart);
        this.progress = (ProgressBar) getView(R.id.progress);
        // Interaction is limited to highlighting: zoom and double-tap zoom are off, while dragging
        // moves the highlight and so drives TrendValueSelectedListener.
        LineChart chart = this.lineChart;
        chart.setNoDataTextColor(this.getResources().getColor(R.color.app_color));
        chart = this.lineChart;
        chart.setDrawGridBackground(false);
        chart = this.lineChart;
        chart.setDrawBorders(false);
        chart = this.lineChart;
        chart.setScaleEnabled(false);
        chart = this.lineChart;
        chart.setDoubleTapToZoomEnabled(false);
        chart = this.lineChart;
        chart.setHighlightPerDragEnabled(true);
        LineChart trendChart = this.lineChart;
        ComponentBase desc = trendChart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(desc, "line_chart.description");
        desc.setEnabled(false);
        trendChart.getLegend().setEnabled(false);
        trendChart = this.lineChart;
        trendChart.setNoDataText("暂无数据");
        trendChart = this.lineChart;
        // Labels sit at the bottom with grid lines but no axis line; their text comes from
        // TrendAxisFormatter, set in renderStatistics.
        XAxis xAxis = trendChart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "xAxis");
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8.0F);
        xAxis.setTextColor(this.getResources().getColor(R.color.text_color_2));
        xAxis.setAxisLineColor(this.getResources().getColor(R.color.text_color_2));
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setGridColor(-1);
        trendChart = this.lineChart;
        // Only the left y axis is shown, with labels outside the chart and no grid lines.
        ComponentBase yAxisRight = trendChart.getAxisRight();
        Intrinsics.checkExpressionValueIsNotNull(yAxisRight, "yAxisr");
        yAxisRight.setEnabled(false);
        trendChart = this.lineChart;
        YAxis yAxis = trendChart.getAxisLeft();
        Intrinsics.checkExpressionValueIsNotNull(yAxis, "yAxis");
        yAxis.setEnabled(true);
        yAxis.setDrawGridLines(false);
        yAxis.setGridColor(this.getResources().getColor(R.color.text_color_2));
        yAxis.setAxisLineColor(-1);
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawLabels(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setTextSize(9.0F);
        yAxis.setTextColor(this.getResources().getColor(R.color.text_color_2));
    }

    @Override
    public void initListener() {
        super.initListener();
        // The week and month counts open pages with THIS_WEEK and THIS_MONTH ranges; tvValue1 has
        // its own listener.
        this.tvValue1.setOnClickListener(new MemberCategoryAltClickListener(this));
        this.tvValue2.setOnClickListener(new WeekStatsClickListener(this));
        this.tvValue3.setOnClickListener(new MonthStatsClickListener(this));
    }

    @Override
    public void clearCache() {
        // viewCache may be null, in which case there is nothing to clear.
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }
}
