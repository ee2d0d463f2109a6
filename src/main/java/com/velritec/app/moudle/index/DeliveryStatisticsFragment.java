/*
 * Displays three delivery quantities from DeliveryStatisticsData in a header card, with a bar
 * chart of per-item totals below them. initViews binds every view and configures the chart once.
 * setListeners then gives the three values and the more link their click listeners. loadData shows
 * the progress bar and starts the delivery-count request with a DeliveryStatisticsCallback that
 * holds this fragment. The response comes back through the static setData, which fills the values
 * and then rebuilds or clears the chart. Every view field is checked on each use, and throws
 * UninitializedPropertyAccessException if initViews has not yet bound it.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.index.DeliveryCounts;
import com.velritec.app.datamodel.index.DeliveryStatisticsData;
import com.obratra.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DeliveryStatisticsFragment extends BaseFragment {
    /**
     * Bound in initViews, like every view field here, and given a DeliveryCountWebClickListener in
     * setListeners.
     */
    private android.widget.TextView tvMore;
    /**
     * Shows getNonDeliveryQuantity; tapping it runs DeliveryWaitShipmentsClickListener.
     */
    private android.widget.TextView tvValue1;
    /**
     * Shows getDayDeliveryQuantity; tapping it runs DeliveryTodayClickListener.
     */
    private android.widget.TextView tvValue2;
    /**
     * Shows getMonthDeliveryQuantity; tapping it runs DeliveryMonthClickListener.
     */
    private android.widget.TextView tvValue3;
    private android.widget.ImageView tagImage;
    private android.widget.TextView tvName;
    /**
     * Captions for the three values; their text is set only in initViews.
     */
    private android.widget.TextView tvTag1;
    private android.widget.TextView tvTag2;
    private android.widget.TextView tvTag3;
    /**
     * Shown by loadData; this class does not hide it, and getProgressBar is how other classes
     * reach it.
     */
    private android.widget.ProgressBar progressBar;
    /**
     * Configured once in initViews; renderData replaces or clears its data on each response.
     */
    private BarChart barChart;
    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    private HashMap cache4;
    /**
     * Static accessor for the progress bar; it throws UninitializedPropertyAccessException if
     * called before initViews has bound the view.
     */
    public static final android.widget.ProgressBar getProgressBar(DeliveryStatisticsFragment fragment) {
        android.widget.ProgressBar progress;
        progress = fragment.progressBar;
        if (progress == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        return progress;
    }

    @Override
    public void setListeners() {
        // Reads fields that initViews assigns, so it must run after initViews or the first check
        // throws. Each listener receives this fragment instance.
        super.setListeners();
        TextView tvmore;
        tvmore = this.tvMore;
        if (tvmore == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_more");
            throw null;
        }
        tvmore.setOnClickListener(new DeliveryCountWebClickListener(this));
        TextView tvvalue1;
        tvvalue1 = this.tvValue1;
        if (tvvalue1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value1");
            throw null;
        }
        tvvalue1.setOnClickListener(new DeliveryWaitShipmentsClickListener(this));
        TextView tvvalue2;
        tvvalue2 = this.tvValue2;
        if (tvvalue2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value2");
            throw null;
        }
        tvvalue2.setOnClickListener(new DeliveryTodayClickListener(this));
        TextView tvvalue3;
        tvvalue3 = this.tvValue3;
        if (tvvalue3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value3");
            throw null;
        }
        tvvalue3.setOnClickListener(new DeliveryMonthClickListener(this));
    }

    @Override
    public void initViews() {
        // Each getView result is checked for null before the cast, so an id missing from the
        // layout fails here rather than at first use. A view of the wrong type fails with
        // ClassCastException.
        super.initViews();
        View view;
        view = getView(R.id.tv_more);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_more)");
        this.tvMore = (android.widget.TextView) view;
        View view2;
        view2 = getView(R.id.tv_value1);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view2, "getView(R.id.tv_value1)");
        this.tvValue1 = (android.widget.TextView) view2;
        View view3;
        view3 = getView(R.id.tv_value2);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view3, "getView(R.id.tv_value2)");
        this.tvValue2 = (android.widget.TextView) view3;
        View view4;
        view4 = getView(R.id.tv_value3);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view4, "getView(R.id.tv_value3)");
        this.tvValue3 = (android.widget.TextView) view4;
        View view5;
        view5 = getView(R.id.im_tag);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view5, "getView(R.id.im_tag)");
        this.tagImage = (android.widget.ImageView) view5;
        View view6;
        view6 = getView(R.id.tv_name);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view6, "getView(R.id.tv_name)");
        this.tvName = (android.widget.TextView) view6;
        View view7;
        view7 = getView(R.id.progress);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view7, "getView(R.id.progress)");
        this.progressBar = (android.widget.ProgressBar) view7;
        View view8;
        view8 = getView(R.id.tv_tag1);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view8, "getView(R.id.tv_tag1)");
        this.tvTag1 = (android.widget.TextView) view8;
        View view9;
        view9 = getView(R.id.tv_tag2);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view9, "getView(R.id.tv_tag2)");
        this.tvTag2 = (android.widget.TextView) view9;
        View view10;
        view10 = getView(R.id.tv_tag3);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view10, "getView(R.id.tv_tag3)");
        this.tvTag3 = (android.widget.TextView) view10;
        View view11;
        view11 = getView(R.id.barChart);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view11, "getView(R.id.barChart)");
        this.barChart = (BarChart) view11;
        TextView tvtag1;
        tvtag1 = this.tvTag1;
        if (tvtag1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_tag1");
            throw null;
        }
        // Captions for the three values, in the same order as tvValue1 to tvValue3.
        tvtag1.setText("待发货(件)");
        TextView tvtag2;
        tvtag2 = this.tvTag2;
        if (tvtag2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_tag2");
            throw null;
        }
        tvtag2.setText("今日已发货(件)");
        TextView tvtag3;
        tvtag3 = this.tvTag3;
        if (tvtag3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_tag3");
            throw null;
        }
        tvtag3.setText("本月已发货(件)");
        ImageView tagimage;
        tagimage = this.tagImage;
        if (tagimage == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("im_tag");
            throw null;
        }
        // Icon and title of the header row.
        tagimage.setImageResource(R.drawable.icon_delivery_index);
        TextView tvname;
        tvname = this.tvName;
        if (tvname == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_name");
            throw null;
        }
        tvname.setText("实物发货统计");
        BarChart barchart;
        barchart = this.barChart;
        if (barchart == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        // Text and colour the chart draws whenever it holds no data, which is what renderData
        // leaves it with when the list is empty.
        barchart.setNoDataText("暂无数据");
        BarChart barchart2;
        barchart2 = this.barChart;
        if (barchart2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        barchart2.setNoDataTextColor(getResources().getColor(R.color.app_color));
        BarChart barchart3;
        barchart3 = this.barChart;
        if (barchart3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        // The chart is display-only. Grid, borders, description and legend are hidden, and touch,
        // drag, scaling, pinch zoom, double-tap zoom and drag highlighting are all off.
        barchart3.setDrawGridBackground(false);
        BarChart barchart4;
        barchart4 = this.barChart;
        if (barchart4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        barchart4.setDrawBorders(false);
        BarChart barchart5;
        barchart5 = this.barChart;
        if (barchart5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        barchart5.setDoubleTapToZoomEnabled(false);
        BarChart barchart6;
        barchart6 = this.barChart;
        if (barchart6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        barchart6.setHighlightPerDragEnabled(false);
        BarChart barChart;
        barChart = this.barChart;
        if (barChart == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        ComponentBase description;
        description = barChart.getDescription();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(description, "barChart.description");
        description.setEnabled(false);
        BarChart barchart7;
        barchart7 = this.barChart;
        if (barchart7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        ComponentBase legend;
        legend = barchart7.getLegend();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(legend, "barChart.legend");
        legend.setEnabled(false);
        BarChart barchart8;
        barchart8 = this.barChart;
        if (barchart8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        barchart8.setPinchZoom(false);
        BarChart barchart9;
        barchart9 = this.barChart;
        if (barchart9 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        barchart9.setScaleEnabled(false);
        BarChart barchart10;
        barchart10 = this.barChart;
        if (barchart10 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        barchart10.setTouchEnabled(false);
        BarChart barChart2;
        barChart2 = this.barChart;
        if (barChart2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        barChart2.setDragEnabled(false);
        BarChart barChart3;
        barChart3 = this.barChart;
        if (barChart3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        XAxis xAxis;
        // The x-axis object is fetched once and configured in place.
        xAxis = barChart3.getXAxis();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(xAxis, "xAxis");
        // Labels sit below the bars with no axis line. Granularity 1 keeps labels on whole x
        // values, matching the integer positions 0, 1, 2 and so on that renderData gives its
        // entries.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setGranularity(1.0F);
        xAxis.setGranularityEnabled(true);
        BarChart barChart4;
        barChart4 = this.barChart;
        if (barChart4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        YAxis axisleft;
        axisleft = barChart4.getAxisLeft();
        // The left axis starts at 0 and keeps 15 percent of the range as headroom, so a tallest
        // bar of 100 puts the axis top near 115. Grid lines are off.
        axisleft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(axisleft, "leftAxis");
        axisleft.setSpaceTop(15.0F);
        axisleft.setDrawGridLines(false);
        axisleft.setAxisMinimum(0.0F);
        BarChart barChart5;
        barChart5 = this.barChart;
        if (barChart5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        ComponentBase axisright;
        axisright = barChart5.getAxisRight();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(axisright, "rightAxis");
        // Only the left axis is drawn.
        axisright.setEnabled(false);
    }

    /**
     * Starts one delivery-count request; each call issues a new request with a new callback.
     */
    public final void loadData() {
        android.widget.ProgressBar progress;
        progress = this.progressBar;
        if (progress == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        // The progress bar becomes visible before the request starts; the result arrives through
        // DeliveryStatisticsCallback.
        ViewUtils.show(progress);
        request(BaseFragment.companion.getApi().getDeliveryCount(), new DeliveryStatisticsCallback(this));
    }

    /**
     * Static entry point into the private renderData for code outside this class.
     */
    public static final void setData(DeliveryStatisticsFragment fragment, DeliveryStatisticsData data) {
        fragment.renderData(data);
    }

    /**
     * Fills the three values, then either rebuilds the bar chart from getDeliveryCounts or clears
     * it when that list is empty. getDeliveryCounts must not return null, because isEmpty is
     * called on it directly.
     */
    private final void renderData(DeliveryStatisticsData data) {
        android.widget.TextView tvvalue1;
        tvvalue1 = this.tvValue1;
        if (tvvalue1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value1");
            throw null;
        }
        // Values are shown through String.valueOf, with no formatting or unit.
        tvvalue1.setText(String.valueOf(data.getNonDeliveryQuantity()));
        android.widget.TextView tvvalue2;
        tvvalue2 = this.tvValue2;
        if (tvvalue2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value2");
            throw null;
        }
        tvvalue2.setText(String.valueOf(data.getDayDeliveryQuantity()));
        android.widget.TextView tvvalue3;
        tvvalue3 = this.tvValue3;
        if (tvvalue3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value3");
            throw null;
        }
        tvvalue3.setText(String.valueOf(data.getMonthDeliveryQuantity()));

        if (!data.getDeliveryCounts().isEmpty()) {
            BarChart barChart;
            barChart = this.barChart;
            if (barChart == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
                throw null;
            }
            // Old chart data is cleared before the new data set is built.
            barChart.clear();

            List<com.github.mikephil.charting.data.BarEntry> values;
            values = (List) (new ArrayList());
            int position = 0;

            DeliveryCounts item;
            Iterator<DeliveryCounts> iterator = data.getDeliveryCounts().iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Each entry uses its list index as x and getTotalQuantity as the bar height. For
                // example, totals 5, 8 and 2 give entries (0, 5), (1, 8) and (2, 2).
                int nextPosition = position + 1;
                // The position goes negative only if the index wraps past Integer.MAX_VALUE; in
                // that case throwIndexOverflow throws an ArithmeticException.
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                item = (DeliveryCounts) next;
                BarEntry entry = new BarEntry(position, item.getTotalQuantity());
                values.add(entry);
                position = nextPosition;
            }

            // The field is read again and checked before each use, as everywhere in this class.
            BarChart barChart1;
            barChart1 = this.barChart;
            if (barChart1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
                throw null;
            }
            XAxis chartXAxis = barChart1.getXAxis();
            // The x-axis value formatter is built from the same data object whose list supplied
            // the entry positions.
            DeliveryAreaNameFormatter formatter = new DeliveryAreaNameFormatter(data);
            chartXAxis.setValueFormatter(formatter);
            // The data set label is empty; the legend that would show it was disabled in
            // initViews.
            BarDataSet itemDataSet = new BarDataSet(values, "");
            itemDataSet.setValueTextSize(12.0F);
            itemDataSet.setHighlightEnabled(false);
            int color = getResources().getColor(R.color.app_color);
            itemDataSet.setColor(color);
            // Bar value labels go through IntegerAxisFormatter at 12 sp, with highlighting off and
            // bars in the app colour.
            itemDataSet.setValueFormatter(IntegerAxisFormatter.INSTANCE);
            BarData barData = new BarData(itemDataSet);
            // Bar width is measured in x units, so each bar takes 0.3 of the spacing of 1 between
            // positions.
            barData.setBarWidth(0.3F);

            BarChart barChart2;
            barChart2 = this.barChart;
            if (barChart2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
                throw null;
            } else {
                // The data is set before animateXY, so the animation plays over the new bars.
                barChart2.setData(barData);
                BarChart barChart3;
                barChart3 = this.barChart;
                if (barChart3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
                    throw null;
                } else {
                    // Animates both axes, for 1500 ms each.
                    barChart3.animateXY(1500, 1500);

                    BarChart barChart4;
                    barChart4 = this.barChart;
                    if (barChart4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
                        throw null;
                    } else {
                        AxisBase labelAxis = barChart4.getXAxis();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(labelAxis, "barChart.xAxis");
                        // Requests one x label per entry, so three totals ask for three labels.
                        // The entry count and the count read back from the axis are both logged.
                        labelAxis.setLabelCount(values.size());
                        com.orhanobut.logger.Logger.d(Integer.valueOf(values.size()));

                        BarChart barChart5;
                        barChart5 = this.barChart;
                        if (barChart5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
                            throw null;
                        } else {
                            AxisBase countAxis = barChart5.getXAxis();
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(countAxis, "barChart.xAxis");
                            com.orhanobut.logger.Logger.d(Integer.valueOf(countAxis.getLabelCount()));
                        }
                    }
                }
            }
        } else {
            BarChart barChart;
            barChart = this.barChart;
            if (barChart == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barChart");
                throw null;
            }

            // With no counts the chart is only cleared, so it shows the no-data text from
            // initViews. The three values above still show the new numbers.
            barChart.clear();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated with a null parent, so the view is not attached here and its root layout
        // parameters are not resolved against a container.
        View view = inflater.inflate(R.layout.fragment_delivery_layout, (ViewGroup)null);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026nt_delivery_layout, null)");
        return view;
    }

    @Override
    public void clearCache() {
        // cache4 may be null; in that case clearing is skipped.
        HashMap cache = this.cache4;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the superclass has torn down the view.
        this.clearCache();
    }

}
