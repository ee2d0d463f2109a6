/*
 * Shows a goods sales card: three totals for today, the last seven days and this month, plus a
 * line chart of per-item physical and united quantities with a detail row for the selected point.
 * initViews binds every view and styles the chart, and it must run before setListeners, loadData
 * or renderStatistics, which all read the bound fields. loadData shows the progress bar, requests
 * statistics, renders a successful payload and hides the bar in onFinish. Each render hands the
 * same statistics object to an axis formatter and a selection listener, which both map an x value
 * back to an item by list index. The current user's system config decides whether the united
 * column and series appear.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.velritec.app.BaseFragment;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.datamodel.good.SalesVolumeItems;
import com.velritec.app.datamodel.index.GoodsStatisticsData;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.HttpCallback;
import com.velritec.app.moudle.goods.GoodsStatisticsActivity;
import com.velritec.app.util.ActivityNavigator;
import com.obratra.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsSaleFragemnt extends BaseFragment {
    /**
     * Each view stays null until initViews binds it; every read goes through a null check that
     * throws Kotlin's uninitialized-property exception naming the view, so touching one too early
     * fails with that message instead of a NullPointerException.
     */
    private TextView tvMore, tvValue1, tvValue2, tvValue3, tvTag1, tvTag2, tvTag3, tvName, tvUnited, tvTip6,
            tvTip5, tvTime, tvPhysicalNum, tvUnitedNum;
    private ImageView imTag, imQuestion;
    private ProgressBar progressBar;
    private LineChart lineChart;
    /**
     * A null viewCache makes clearCache a no-op.
     */
    private HashMap viewCache;

    /**
     * Static accessor that lets the anonymous request callback in loadData reach the private
     * progress bar; it throws if initViews has not run.
     */
    public static final ProgressBar getProgress(GoodsSaleFragemnt fragemnt) {
        ProgressBar progress = fragemnt.progressBar;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
        }
        return progress;
    }

    /**
     * Static bridge through which the request callback in loadData reaches the private
     * renderStatistics.
     */
    public static final void renderStatistics(GoodsSaleFragemnt fragemnt, GoodsStatisticsData data) {
        fragemnt.renderStatistics(data);
    }

    /**
     * These three accessors exist for the selection listener, a separate class that cannot read
     * the private detail-row fields.
     */
    public static final TextView getTvTime(GoodsSaleFragemnt fragemnt) {
        TextView textView = fragemnt.tvTime;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_time");
        }
        return textView;
    }

    public static final TextView getTvPhysicalNum(GoodsSaleFragemnt fragemnt) {
        TextView textView = fragemnt.tvPhysicalNum;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_physicalNum");
        }
        return textView;
    }

    public static final TextView getTvUnitedNum(GoodsSaleFragemnt fragemnt) {
        TextView textView = fragemnt.tvUnitedNum;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_unitedNum");
        }
        return textView;
    }

    /**
     * Inflating with a null root leaves the layout root without a parent to resolve its layout_*
     * attributes against; the check only rejects a null view.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goodsstatistics_layout, null);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…sstatistics_layout, null)");
        return view;
    }

    /**
     * Binding comes first because each later step in this method reads the fields through the
     * uninitialized checks; the order is bind, fixed labels, united-column toggle, then chart
     * styling.
     */
    @Override
    public void initViews() {
        super.initViews();
        // Each lookup is null-checked with its id in the message and then cast to its widget type,
        // so a missing or mistyped view fails here rather than on first use.
        Object view = this.getView(com.velritec.app.R.id.tv_more);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_more)");
        this.tvMore = (TextView)view;
        view = this.getView(R.id.tv_value1);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_value1)");
        this.tvValue1 = (TextView)view;
        view = this.getView(R.id.tv_value2);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_value2)");
        this.tvValue2 = (TextView)view;
        view = this.getView(R.id.tv_value3);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_value3)");
        this.tvValue3 = (TextView)view;
        view = this.getView(R.id.im_tag);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.im_tag)");
        this.imTag = (ImageView)view;
        view = this.getView(R.id.tv_name);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_name)");
        this.tvName = (TextView)view;
        view = this.getView(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.progress)");
        this.progressBar = (ProgressBar)view;
        view = this.getView(R.id.tv_tag1);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_tag1)");
        this.tvTag1 = (TextView)view;
        view = this.getView(R.id.tv_tag2);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_tag2)");
        this.tvTag2 = (TextView)view;
        view = this.getView(R.id.tv_tag3);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_tag3)");
        this.tvTag3 = (TextView)view;
        view = this.getView(R.id.im_question);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.im_question)");
        this.imQuestion = (ImageView)view;
        view = this.getView(R.id.tv_united);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_united)");
        this.tvUnited = (TextView)view;
        view = this.getView(R.id.line_chart);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.line_chart)");
        this.lineChart = (LineChart)view;
        view = this.getView(R.id.tv_tip6);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_tip6)");
        this.tvTip6 = (TextView)view;
        view = this.getView(R.id.tv_tip5);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_tip5)");
        this.tvTip5 = (TextView)view;
        view = this.getView(R.id.tv_time);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_time)");
        this.tvTime = (TextView)view;
        view = this.getView(R.id.tv_physicalNum);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_physicalNum)");
        this.tvPhysicalNum = (TextView)view;
        view = this.getView(R.id.tv_unitedNum);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_unitedNum)");
        this.tvUnitedNum = (TextView)view;
        // The totals are labelled today, last seven days and this month, the same order in which
        // renderStatistics fills tvValue1, tvValue2 and tvValue3.
        TextView textView = this.tvTag1;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_tag1");
        }

        textView.setText((CharSequence)"今日总销量(件)");
        textView = this.tvTag2;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_tag2");
        }

        textView.setText((CharSequence)"近7天总销量(件)");
        textView = this.tvTag3;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_tag3");
        }

        textView.setText((CharSequence)"本月总销量(件)");
        ImageView imageView = this.imTag;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("im_tag");
        }

        imageView.setImageResource(R.drawable.icon_mygoods_index);
        textView = this.tvName;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_name");
        }

        textView.setText((CharSequence)"商品销量");
        // The united column shows only when a user is signed in and that user's system config asks
        // for united inventory; a missing user or config takes the else branch and hides it.
        User user = MbbApplication.Companion.getInstance().getCurrentUser();
        SystemCofig systemConfig;
        if (user != null && (systemConfig = user.getSystemConfig()) != null && systemConfig.isUnitedInventoryNeeded()) {
            textView = this.tvUnited;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_united");
            }

            ViewUtils.show((View)textView);
            textView = this.tvTip6;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_tip6");
            }

            ViewUtils.show((View)textView);
            textView = this.tvPhysicalNum;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_physicalNum");
            }

            // Gravity 17 is CENTER, CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1, so with both
            // columns visible the physical number and its tip sit centered.
            textView.setGravity(17);
            textView = this.tvTip5;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_tip5");
            }

            textView.setGravity(17);
        } else {
            textView = this.tvPhysicalNum;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_physicalNum");
            }

            // Gravity 5 is RIGHT, so with the united column hidden the physical number and its tip
            // align to the right.
            textView.setGravity(5);
            textView = this.tvTip5;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_tip5");
            }

            textView.setGravity(5);
            textView = this.tvUnited;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_united");
            }

            ViewUtils.hide((View)textView);
            textView = this.tvTip6;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_tip6");
            }

            ViewUtils.hide((View)textView);
        }

        imageView = this.imQuestion;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("im_question");
        }

        // The help icon shows under both configs; its click opens the explanation dialog set up in
        // setListeners.
        ViewUtils.show((View)imageView);
        // Chart styling follows: no grid background or borders, no pinch or double-tap zoom,
        // highlights follow drags, and when there is no data the text "暂无数据" is drawn in the app
        // color.
        LineChart chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        chart.setNoDataTextColor(this.getResources().getColor(R.color.app_color));
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        chart.setDrawGridBackground(false);
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        chart.setDrawBorders(false);
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        chart.setScaleEnabled(false);
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        chart.setDoubleTapToZoomEnabled(false);
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        chart.setHighlightPerDragEnabled(true);
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        chart.getDescription().e(false);
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        chart.getLegend().e(false);
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        chart.setNoDataText("暂无数据");
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        // The labels for this axis come from the formatter renderStatistics installs, which reads
        // item times by x position.
        XAxis xAxis = chart.getXAxis();
        xAxis.e(true);
        xAxis.b(true);
        xAxis.a(false);
        xAxis.c(true);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.e(9.0F);
        xAxis.e(this.getResources().getColor(R.color.text_color_2));
        xAxis.b(this.getResources().getColor(R.color.text_color_2));
        xAxis.f(true);
        xAxis.a(-1);
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        // The right axis receives false where the x axis and left axis receive true from the same
        // e call.
        chart.getAxisRight().e(false);
        chart = this.lineChart;
        if (chart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("line_chart");
        }

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.e(true);
        axisLeft.b(false);
        axisLeft.a(this.getResources().getColor(R.color.text_color_2));
        axisLeft.b(-1);
        axisLeft.a(true);
        axisLeft.c(true);
        axisLeft.a(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.e(9.0F);
        axisLeft.e(this.getResources().getColor(R.color.text_color_2));
    }

    /**
     * Nothing here binds views, so calling loadData before initViews throws on the progress check;
     * repeated calls each start a new request and render whatever answers arrive.
     */
    public final void loadData() {
        ProgressBar progress = this.progressBar;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
        }

        ViewUtils.show((View)progress);
        request(BaseFragment.Companion.getApi().getGoodsStatistics(), (HttpCallback)(new HttpCallback<BaseRequset<GoodsStatisticsData>>() {
            @Override
            public void onResponse(BaseRequset<GoodsStatisticsData> data, int errorNo) {
                // A null or not-OK response leaves the previous totals and chart on screen; only a
                // successful payload is rendered.
                if (data != null && data.isOk()) {
                    GoodsSaleFragemnt.renderStatistics(GoodsSaleFragemnt.this, data.getData());
                }
            }

            @Override
            public void onFinish() {
                // Hiding in onFinish rather than onResponse clears the spinner on failed responses
                // too, as long as the request layer calls onFinish for them.
                super.onFinish();
                ViewUtils.hide((View) GoodsSaleFragemnt.getProgress(GoodsSaleFragemnt.this));
            }
        }));
    }

    /**
     * Fills the three totals, then either handles an empty item list or rebuilds the chart: it
     * seeds the detail row from one item, builds two series with x equal to list position, and
     * attaches a formatter and listener over this same data.
     */
    private final void renderStatistics(GoodsStatisticsData data) {
        TextView textView = this.tvValue1;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_value1");
        }

        textView.setText((CharSequence)String.valueOf(data.getDayOrderNum()));
        textView = this.tvValue2;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_value2");
        }

        textView.setText((CharSequence)String.valueOf(data.getLastSevenDaysOrderNum()));
        textView = this.tvValue3;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_value3");
        }

        textView.setText((CharSequence)String.valueOf(data.getMonthOrderNum()));
        LineChart chart;
        // For an empty list only chart.v() runs; the detail row keeps its old text, and any
        // formatter and listener from an earlier render stay attached.
        if (data.getSalesVolumeItems().isEmpty()) {
            chart = this.lineChart;
            if (chart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line_chart");
            }

            chart.v();
        } else {
            textView = this.tvTime;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_time");
            }

            // The item CollectionsKt.d picks is read three times from the same list, so the time
            // and both quantities describe one item.
            textView.setText((CharSequence)((SalesVolumeItems)CollectionsKt.d(data.getSalesVolumeItems())).getItemTime());
            textView = this.tvPhysicalNum;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_physicalNum");
            }

            textView.setText((CharSequence)(((SalesVolumeItems)CollectionsKt.d(data.getSalesVolumeItems())).getPhysicalQuantity() + "件"));
            textView = this.tvUnitedNum;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_unitedNum");
            }

            textView.setText((CharSequence)(((SalesVolumeItems)CollectionsKt.d(data.getSalesVolumeItems())).getUnitedQuantity() + "件"));
            chart = this.lineChart;
            if (chart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line_chart");
            }

            chart.u();
            ArrayList physicalEntries = new ArrayList();
            ArrayList unitedEntries = new ArrayList();
            // x positions are list indexes, so the third item sits at x = 2; the formatter and
            // listener depend on this to turn an x value back into the same item.
            int index = 0;
            Iterator iterator = data.getSalesVolumeItems().iterator();

            while(iterator.hasNext()) {
                SalesVolumeItems item = (SalesVolumeItems)iterator.next();
                physicalEntries.add(new Entry((float)index, (float)item.getPhysicalQuantity()));
                unitedEntries.add(new Entry((float)index, (float)item.getUnitedQuantity()));
                ++index;
            }

            // The two sets get the same settings apart from color, app_color for physical and
            // base_color for united, and the extra unitedSet.d() call.
            LineDataSet physicalSet = new LineDataSet((List)physicalEntries, "");
            LineDataSet unitedSet = new LineDataSet((List)unitedEntries, "");
            physicalSet.b(false);
            physicalSet.d(false);
            physicalSet.b(this.getResources().getColor(R.color.app_color));
            physicalSet.d(this.getResources().getColor(R.color.app_color));
            physicalSet.c(1.0F);
            physicalSet.f(false);
            physicalSet.a(true);
            physicalSet.a(9.0F);
            unitedSet.b(false);
            unitedSet.d(false);
            unitedSet.b(this.getResources().getColor(R.color.base_color));
            unitedSet.f(false);
            unitedSet.d(this.getResources().getColor(R.color.base_color));
            unitedSet.c(1.0F);
            unitedSet.d();
            unitedSet.a(true);
            unitedSet.a(9.0F);
            chart = this.lineChart;
            if (chart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line_chart");
            }

            // A new formatter is built on each render so labels follow the latest data rather than
            // the data an earlier response left behind.
            IAxisValueFormatter formatter = (IAxisValueFormatter)(new GoodsSaleFragemnt$TimeAxisFormatter(data));
            chart.getXAxis().a(formatter);
            // The physical series is always plotted; the united series is added only under the
            // same config check initViews used to show its column, so chart and columns agree.
            LineData lineData = new LineData(physicalSet);
            User user = MbbApplication.Companion.getInstance().getCurrentUser();
            if (user != null) {
                SystemCofig systemConfig = user.getSystemConfig();
                if (systemConfig != null && systemConfig.isUnitedInventoryNeeded()) {
                    lineData.a(unitedSet);
                }
            }

            chart = this.lineChart;
            if (chart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line_chart");
            }

            chart.getAxisLeft().b(0.0F);
            chart = this.lineChart;
            if (chart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line_chart");
            }

            chart.setData(lineData);
            chart = this.lineChart;
            if (chart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line_chart");
            }

            chart.a(1500, 1500);
            chart = this.lineChart;
            if (chart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line_chart");
            }

            chart.a(((Entry)CollectionsKt.d(physicalEntries)).i(), 0);
            chart = this.lineChart;
            if (chart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line_chart");
            }

            // The listener takes this fragment so it can reach the private detail views; it
            // replaces any listener set by an earlier render, so selections always read the latest
            // data.
            OnChartValueSelectedListener listener = (OnChartValueSelectedListener)(new GoodsSaleFragemnt$ValueSelectListener(data, this));
            chart.setOnChartValueSelectedListener(listener);
        }
    }

    /**
     * Must run after initViews, since both views read here go through the uninitialized checks.
     */
    @Override
    public void setListeners() {
        super.setListeners();
        TextView textView = this.tvMore;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_more");
        }

        textView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Opens the full goods statistics screen from fatherActivity, the host activity
                // inherited from BaseFragment.
                ActivityNavigator.Companion.startActivity((Activity)GoodsSaleFragemnt.this.fatherActivity, GoodsStatisticsActivity.class);
            }
        }));
        ImageView imageView = this.imQuestion;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("im_question");
        }

        imageView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The dialog text says goods sales count every ordered item whether or not payment
                // has come back, across physical, virtual and ship-on-behalf orders, and it has
                // one acknowledgement button with no click handler.
                AlertDialog dialog = (new AlertDialog.Builder((Context) GoodsSaleFragemnt.this.fatherActivity)).a((CharSequence)"商品销量：指已下单的商品数量，包含已回款与待回款的商品。").b((CharSequence)"详解：已下单的订单包含实物订单、虚拟订单及代发货订单。").a((CharSequence)"我知道了", null).b();
                Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(fath…                .create()");
                dialog.show();
                // The -1 passed to a equals DialogInterface.BUTTON_POSITIVE; the call comes after
                // show(), and what it returns is recolored to app_color.
                dialog.a(-1).setTextColor(GoodsSaleFragemnt.this.getResources().getColor(R.color.app_color));
            }
        }));
    }

    @Override
    public void clearCache() {
        if (this.viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Runs clearCache after super.onDestroyView, so the cache is emptied each time the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }
}
