/*
 * Shows sales statistics for one selected period: a popup of seven periods, a grid of current and
 * comparison totals, a line chart of per-item physical and united quantities, and a top-products
 * list. initAdapters builds the popup items and every adapter, then calls loadStatistics, which
 * requests the sales overview and hands the response to GoodsStatisticsCallback. Static bridge
 * methods let listeners and callbacks in this package read or change dateType, reload, and render
 * a BizofSaleBean. renderStatistics spreads one bean across visibility updates, the grid, the
 * sales counts, the trend header, the chart and the product list. Views are resolved through
 * findCachedView, which remembers each findViewById result.
 */
package com.velritec.app.moudle.goods;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.velritec.app.BaseActivity;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.good.BizofSaleBean;
import com.velritec.app.datamodel.good.ProductSaleData;
import com.velritec.app.datamodel.good.SalesVolumeItems;
import com.velritec.app.datamodel.index.KeyVelueData;
import com.velritec.app.datamodel.publics.PopupData;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.publics.PopupListAdapter;
import com.velritec.app.moudle.publics.PopupListWindow;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.LoadingHelper;
import com.velritec.app.util.StatsTracker;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.QGridView;
import com.obratra.base.view.QListView;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Description:商品统计页面
 */
public final class GoodsStatisticsActivity extends BaseActivity {
    /**
     * Backs qlistview and shares productList with this activity; it is created in initAdapters,
     * and bindListeners and updateProductList both dereference it.
     */
    private ProductSaleAdapter productAdapter;

    /**
     * Created in initAdapters; chooseAdapter shows popupItems inside popupWindow, and
     * bindListeners attaches the period click listener to it, so initAdapters has to run before
     * bindListeners.
     */
    private PopupListWindow popupWindow;
    private PopupListAdapter chooseAdapter;

    /**
     * Created lazily by findCachedView and maps a view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * The same list instance is given to ProductSaleAdapter, so updateProductList refills it in
     * place rather than replacing it.
     */
    private ArrayList<ProductSaleData> productList = new ArrayList<>();

    /**
     * Current period key, expected to be one of dateKeys; it starts at TODAY, matching the only
     * true entry in defaultChecked, and listeners change it through setDateType.
     */
    private String dateType = "TODAY";
    /**
     * dateLabels, dateKeys and defaultChecked are parallel: index i in each describes the same
     * period, and indexOf(dateKeys, dateType) picks the label, e.g. THIS_MONTH gives index 3 and
     * the label 本月. A dateType missing from dateKeys gives index -1, and the label lookups then
     * throw ArrayIndexOutOfBoundsException. Other methods also refer to positions by number (2, 3,
     * 4, 6), so reordering the arrays changes which periods get comparison cells and the help
     * icon.
     */
    private String[] dateLabels = new String[]{"今日", "本周", "近7天", "本月", "上月", "今年", "至今"};
    private String[] dateKeys = new String[]{"TODAY", "THIS_WEEK", "LAST_SEVEN_DAYS", "THIS_MONTH", "LAST_MONTH", "THIS_YEAR", "THIS_DATE"};
    private Boolean[] defaultChecked = new Boolean[]{true, false, false, false, false, false, false};
    /**
     * popupItems is filled once in initAdapters; keyValueList is the list instance given to
     * KeyValueGridAdapter and is refilled by updateSummaryViews.
     */
    private ArrayList<PopupData> popupItems = new ArrayList<>();
    private ArrayList<KeyVelueData> keyValueList = new ArrayList<>();

    /**
     * An inner class, so its constructor can pass the enclosing activity and its keyValueList to
     * the base adapter; each cell of item_goodstatistics_gridview shows one KeyVelueData as a key
     * and a value.
     */
    public final class KeyValueGridAdapter extends BaseListAdapter<KeyVelueData> {
        static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KeyValueGridAdapter.class), "tv_key", "<v#0>")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KeyValueGridAdapter.class), "tv_value", "<v#1>"))};

        @Override
        public void bindView(int position, BaseViewHolder viewHolder, KeyVelueData item) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
            Lazy tvKeyLazy = LazyKt.lazy(new ItemKeyProvider(viewHolder));
            Lazy tvValueLazy = LazyKt.lazy(new ItemValueProvider(viewHolder));
            TextView tv_key = (TextView) tvKeyLazy.getValue();
            Intrinsics.checkExpressionValueIsNotNull(tv_key, "tv_key");
            tv_key.setText(item != null ? item.getKey() : null);
            TextView tv_value = (TextView) tvValueLazy.getValue();
            Intrinsics.checkExpressionValueIsNotNull(tv_value, "tv_value");
            tv_value.setText(String.valueOf(item != null ? item.getValue() : null));
        }

        /**
         * Passes the live keyValueList, so notifyDataSetChanged after updateSummaryViews refills
         * the grid without a new adapter.
         */
        public KeyValueGridAdapter() {
            super(GoodsStatisticsActivity.this, getKeyValueList(), R.layout.item_goodstatistics_gridview);
        }
    }

    /**
     * Assigned in initAdapters; updateSummaryViews calls notifyDataSetChanged on it, so rendering
     * relies on initAdapters having run.
     */
    public GoodsStatisticsActivity.KeyValueGridAdapter gridAdapter;

    // 供本包中的监听器与回调访问
    public static final void trackDateSelection(GoodsStatisticsActivity activity) {
        activity.trackDateSelection();
    }

    public static final PopupListAdapter getChooseAdapter(GoodsStatisticsActivity activity) {
        return activity.chooseAdapter;
    }

    /**
     * Returns the activity field inherited from BaseActivity, not this instance.
     */
    public static final Activity getActivityContext(GoodsStatisticsActivity activity) {
        return activity.activity;
    }

    public static final PopupListWindow getPopupWindow(GoodsStatisticsActivity activity) {
        return activity.popupWindow;
    }

    public static final void loadStatistics(GoodsStatisticsActivity activity) {
        activity.loadStatistics();
    }

    public static final String getDateType(GoodsStatisticsActivity activity) {
        return activity.dateType;
    }

    public static final void renderStatistics(GoodsStatisticsActivity activity, BizofSaleBean bean) {
        activity.renderStatistics(bean);
    }

    /**
     * Only writes the field; nothing is reloaded or tracked here, which happens through
     * loadStatistics and trackDateSelection.
     */
    public static final void setDateType(GoodsStatisticsActivity activity, String dateType) {
        activity.dateType = dateType;
    }

    /**
     * Returns the live list, not a copy; the grid adapter's constructor depends on getting this
     * same instance.
     */
    public final ArrayList<KeyVelueData> getKeyValueList() {
        return this.keyValueList;
    }

    /**
     * 本月、上月时显示问号提示
     */
    public final void updateQuestionIcon() {
        // The icon is shown only when dateType is THIS_MONTH (index 3) or LAST_MONTH (index 4) and
        // hidden for every other period. Each call for those two periods sets a fresh
        // WeekRuleClickListener, replacing the earlier one.
        if (!Intrinsics.areEqual(dateType, dateKeys[3]) && !Intrinsics.areEqual(dateType, dateKeys[4])
                && !Intrinsics.areEqual(dateType, dateKeys[4])) {
            ViewUtils.hide((ImageView) this.findCachedView(ViewIds.iv_question));
        } else {
            ViewUtils.show((ImageView) this.findCachedView(ViewIds.iv_question));
            ((ImageView) this.findCachedView(ViewIds.iv_question)).setOnClickListener(new WeekRuleClickListener(this));
        }
    }

    /**
     * 更新店铺是否是联营的
     */
    public final void updateUnitedViews() {
        // The four united views are shown only when a current user exists, has a system config,
        // and that config asks for united inventory; the early return keeps the hide block below
        // from undoing this.
        User user = MbbApplication.Companion.getAppContext().getCurrentUser();
        if (user != null) {
            SystemCofig systemConfig = user.getSystemConfig();
            if (systemConfig != null && systemConfig.isUnitedInventoryNeeded()) {
                ViewUtils.show((TextView) this.findCachedView(ViewIds.tv_united));
                ViewUtils.show((TextView) this.findCachedView(ViewIds.tv_virtual_saleroom));
                ViewUtils.show((TextView) this.findCachedView(ViewIds.tv_virtual_salescount));
                ViewUtils.show((TextView) this.findCachedView(ViewIds.tv_virtual_salescount_txt));
                return;
            }
        }

        // Reached for a null user, a null config, or the flag off, so the views switch back to
        // hidden after an earlier period showed them.
        ViewUtils.hide((TextView) this.findCachedView(ViewIds.tv_united));
        ViewUtils.hide((TextView) this.findCachedView(ViewIds.tv_virtual_saleroom));
        ViewUtils.hide((TextView) this.findCachedView(ViewIds.tv_virtual_salescount));
        ViewUtils.hide((TextView) this.findCachedView(ViewIds.tv_virtual_salescount_txt));
    }

    @Override
    protected void initAdapters() {
        super.initAdapters();

        // Builds one PopupData per label in order; currIndex walks the three parallel arrays
        // together, so dateKeys and defaultChecked need at least as many entries as dateLabels.
        int currIndex = 0;
        for (String label : dateLabels) {
            popupItems.add(new PopupData(label, dateKeys[currIndex], defaultChecked[currIndex]));
            currIndex++;
        }

        // The context is read again and null-checked before each constructor that needs it.
        Activity context = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        this.popupWindow = new PopupListWindow(context);

        context = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        chooseAdapter = new PopupListAdapter(context, popupItems, R.layout.item_popu);

        popupWindow.setAdapter(chooseAdapter);

        // The grid adapter wraps keyValueList, which exists from field initialization, so it
        // starts empty until the first render.
        gridAdapter = new KeyValueGridAdapter();
        QGridView gridview = (QGridView) this.findCachedView(ViewIds.gridview);
        Intrinsics.checkExpressionValueIsNotNull(gridview, "gridview");
        gridview.setAdapter(gridAdapter);

        //商品列表
        context = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        productAdapter = new ProductSaleAdapter(context, productList, R.layout.item_goodsstatistics_layout);
        QListView qlistview = (QListView) this.findCachedView(ViewIds.qlistview);
        Intrinsics.checkExpressionValueIsNotNull(qlistview, "qlistview");
        qlistview.setAdapter(productAdapter);

        // The first load runs only after every adapter exists, so whatever renders the response
        // finds them in place.
        loadStatistics();
    }

    /**
     * 更新商品列表
     */
    public final void updateProductList(List<ProductSaleData> datas) {
        // A null list is rejected here. Clearing before addAll lets a new period fully replace the
        // old rows; an empty list leaves the list empty.
        Intrinsics.checkParameterIsNotNull(datas, "datas");
        this.productList.clear();
        this.productList.addAll(datas);
        productAdapter.notifyDataSetChanged();

        // The list holds the top five; a full five means more products may exist, so the link to
        // the full list is shown. Fewer items or an empty list hide it.
        if (productList.size() >= 5) {
            ViewUtils.show((TextView) this.findCachedView(ViewIds.tv_loadmore));
        } else {
            ViewUtils.hide((TextView) this.findCachedView(ViewIds.tv_loadmore));
        }
    }

    @Override
    protected void bindListeners() {
        // chooseAdapter and productAdapter are dereferenced below, so this relies on initAdapters
        // having created them.
        super.bindListeners();
        TitleLayout titleView = (TitleLayout) this.findCachedView(ViewIds.titleView);
        titleView.setOnLeftImageViewClickListener(new StatisticsBackListener(this));

        TextView tv_loadmore = (TextView) this.findCachedView(ViewIds.tv_loadmore);
        tv_loadmore.setOnClickListener(new ExportClickListener(this));

        LinearLayout ll_select_date = (LinearLayout) this.findCachedView(ViewIds.ll_select_date);
        ll_select_date.setOnClickListener(new PopupClickListener(this));

        // Clicks on a period in the popup go to TimePickerListener.
        chooseAdapter.setOnItemClickListener(new TimePickerListener(this));

        // Clicks on a product row go to GoodsStatisticsItemListener.
        productAdapter.setOnItemClickListener(new GoodsStatisticsItemListener(this));
    }

    /**
     * 设置折线图
     */
    @Override
    protected void setupChart() {
        // Chart styling is set once here; drawLineChart later only sets the value formatter, the
        // axis minimum and the data. Zooming is off, while highlighting while dragging is on and
        // works with the value-selected listener that drawLineChart attaches.
        super.setupChart();
        LineChart line_chart = (LineChart) findCachedView(ViewIds.line_chart);
        line_chart.setNoDataTextColor(getResources().getColor(R.color.app_color));
        //是否绘制背景颜色。
        line_chart.setDrawGridBackground(false);
        //是否显示边界
        line_chart.setDrawBorders(false);
        //是否可以缩放
        line_chart.setScaleEnabled(false);
        line_chart.setDoubleTapToZoomEnabled(false);
        line_chart.setHighlightPerDragEnabled(true);
        ComponentBase description = line_chart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "line_chart.description");
        description.setEnabled(false);
        ComponentBase legend = line_chart.getLegend();
        Intrinsics.checkExpressionValueIsNotNull(legend, "line_chart.legend");
        legend.setEnabled(false);
        // This text appears whenever the chart has no data, including after drawLineChart clears
        // it for an empty trend.
        line_chart.setNoDataText("暂无数据");

        XAxis xAxis = line_chart.getXAxis();
        Intrinsics.checkExpressionValueIsNotNull(xAxis, "xAxis");
        xAxis.setEnabled(true);
        //是否绘制竖线，如果false，则没有竖线
        xAxis.setDrawGridLines(true);
        //是否绘制x轴线
        xAxis.setDrawAxisLine(false);
        //是否绘制x轴标签
        xAxis.setDrawLabels(true);
        //x轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴文字大小
        xAxis.setTextSize(9f);
        //x轴文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.text_color_2));
        xAxis.setAxisLineColor(getResources().getColor(R.color.text_color_2));
        //避免首尾标签被裁剪
        xAxis.setAvoidFirstLastClipping(true);

        //网格线设为白色
        xAxis.setGridColor(Color.WHITE);
        //1、获取右侧的轴线
        YAxis yAxisr = line_chart.getAxisRight();
        // The right axis is disabled, so only the left axis carries y labels.
        Intrinsics.checkExpressionValueIsNotNull(yAxisr, "yAxisr");
        //2、是否绘制轴线
        yAxisr.setEnabled(false);

        //1、获取左侧的轴线
        YAxis yAxis = line_chart.getAxisLeft();
        Intrinsics.checkExpressionValueIsNotNull(yAxis, "yAxis");
        //2、是否绘制轴线
        yAxis.setEnabled(true);
        //3、是否绘制网格线
        yAxis.setDrawGridLines(false);
        //4、设置网格线颜色
        yAxis.setGridColor(getResources().getColor(R.color.text_color_2));
        yAxis.setAxisLineColor(Color.WHITE);
        //5、是否绘制Y轴线
        yAxis.setDrawAxisLine(true);

        //是否绘制y轴标签
        yAxis.setDrawLabels(true);
        //y轴标签的位置
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置y轴文字大小
        yAxis.setTextSize(9f);
        yAxis.setTextColor(getResources().getColor(R.color.text_color_2));
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        // Inflates the layout holding every view id this activity looks up through findCachedView.
        this.setContentView(R.layout.activity_goodsstatics_layout);
    }

    /**
     * 更新总销售额运营数据比对
     */
    public final void updateSummaryViews(BizofSaleBean data) {
        // Builds six cells: three for the current period, labeled from dateLabels, and three for
        // the comparison period, labeled by getCompareLabel. For THIS_WEEK the keys read 本周总销量(件)
        // and 上周总销量(件). Amounts go through formatMoney; quantities and saler counts are passed
        // unformatted.
        Intrinsics.checkParameterIsNotNull(data, "data");
        KeyVelueData currSalesCount = new KeyVelueData(dateLabels[ArraysKt.indexOf(dateKeys, dateType)] + "总销量(件)", data.getCurrentTotalQuantity());
        KeyVelueData currSalesMoney = new KeyVelueData(dateLabels[ArraysKt.indexOf(dateKeys, dateType)] + "总销售额(元)", AppUtils.Companion.formatMoney(data.getCurrentTotalAmount()));
        KeyVelueData currSalerCount = new KeyVelueData(dateLabels[ArraysKt.indexOf(dateKeys, dateType)] + "销售人数(人)", data.getCurrentSalerNum());

        KeyVelueData compareSalesCount = new KeyVelueData(getCompareLabel(dateType) + "总销量(件)", data.getLastTotalQuantity());
        KeyVelueData compareSalesMoney = new KeyVelueData(getCompareLabel(dateType) + "总销售额(元)", AppUtils.Companion.formatMoney(data.getLastTotalAmount()));
        KeyVelueData compareSalerCount = new KeyVelueData(getCompareLabel(dateType) + "销售人数(人)", data.getLastSalerNum());

        // Cleared and refilled in place, so the grid holds three cells or six depending on the
        // branch below.
        this.keyValueList.clear();
        this.keyValueList.add(currSalesCount);
        this.keyValueList.add(currSalesMoney);
        this.keyValueList.add(currSalerCount);

        // These three indices are exactly the ones for which getCompareLabel returns an empty
        // prefix; LAST_MONTH, for example, yields only the three current cells.
        if (Intrinsics.areEqual(dateType, dateKeys[2])
                || Intrinsics.areEqual(dateType, dateKeys[4])
                || Intrinsics.areEqual(dateType, dateKeys[6])) {
            //近7天、上月和至今没有对比数据
        } else {
            this.keyValueList.add(compareSalesCount);
            this.keyValueList.add(compareSalesMoney);
            this.keyValueList.add(compareSalerCount);
        }

        // The adapter wraps this same list, so this notification is enough to redraw the grid.
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * 根据数据画线
     */
    private void drawLineChart(List<SalesVolumeItems> salesVolumeItems) {
        // The chart is cleared in both branches so no lines from the previous period remain; an
        // empty list leaves it empty and shows the no-data text.
        if (salesVolumeItems.isEmpty()) {
            ((LineChart) this.findCachedView(ViewIds.line_chart)).clear();
        } else {
            ((LineChart) this.findCachedView(ViewIds.line_chart)).clear();

            ArrayList<Entry> unitedEntries = new ArrayList<>();

            ArrayList<Entry> physicalEntries = new ArrayList<>();
            int index = 0;

            // index is the x position of each item, so the i-th item is plotted at x = i; the
            // negative check catches the counter wrapping past Integer.MAX_VALUE.
            for (Iterator<SalesVolumeItems> iterator = salesVolumeItems.iterator(); iterator.hasNext(); ++index) {
                SalesVolumeItems item = iterator.next();
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                // Each item yields two points at the same x, one physical and one united; three
                // items give x values 0, 1 and 2 in both sets.
                physicalEntries.add(new Entry((float) index, (float) item.getPhysicalQuantity()));
                unitedEntries.add(new Entry((float) index, (float) item.getUnitedQuantity()));
            }

            // Empty labels suffice because setupChart disables the legend.
            LineDataSet physicalDataSet = new LineDataSet(physicalEntries, "");
            LineDataSet unitedDataSet = new LineDataSet(unitedEntries, "");
            physicalDataSet.setDrawValues(false);
            physicalDataSet.setDrawCircles(false);
            physicalDataSet.setColor(this.getResources().getColor(R.color.app_color));
            physicalDataSet.setCircleColor(this.getResources().getColor(R.color.app_color));
            physicalDataSet.setLineWidth(1.0F);
            physicalDataSet.setDrawFilled(false);
            physicalDataSet.setDrawCircleHole(true);
            physicalDataSet.setValueTextSize(9.0F);

            unitedDataSet.setDrawValues(false);
            unitedDataSet.setDrawCircles(false);
            unitedDataSet.setColor(this.getResources().getColor(R.color.base_color));
            unitedDataSet.setDrawFilled(false);
            unitedDataSet.setCircleColor(this.getResources().getColor(R.color.base_color));
            unitedDataSet.setLineWidth(1.0F);
            unitedDataSet.disableDashedHighlightLine();
            unitedDataSet.setDrawCircleHole(true);
            unitedDataSet.setValueTextSize(9.0F);

            LineChart line_chart = (LineChart) this.findCachedView(ViewIds.line_chart);
            Intrinsics.checkExpressionValueIsNotNull(line_chart, "line_chart");
            XAxis xAxis = line_chart.getXAxis();
            // The formatter receives the same list the entries were built from, in the same order
            // as the x values.
            xAxis.setValueFormatter(new SalesVolumeAxisFormatter(salesVolumeItems));

            // The physical set is always data set 0; the united set is added second only under the
            // same user and config condition that updateUnitedViews uses to show the united views.
            LineData lineData = new LineData((ILineDataSet) physicalDataSet);
            User user = MbbApplication.Companion.getAppContext().getCurrentUser();
            if (user != null) {
                SystemCofig systemConfig = user.getSystemConfig();
                if (systemConfig != null && systemConfig.isUnitedInventoryNeeded()) {
                    lineData.addDataSet((ILineDataSet) unitedDataSet);
                }
            }

            line_chart = (LineChart) this.findCachedView(ViewIds.line_chart);
            Intrinsics.checkExpressionValueIsNotNull(line_chart, "line_chart");
            YAxis axisLeft = line_chart.getAxisLeft();
            Intrinsics.checkExpressionValueIsNotNull(axisLeft, "line_chart.axisLeft");
            // Pins the left axis at zero so small quantities are not drawn against a raised
            // baseline.
            axisLeft.setAxisMinimum(0.0F);
            line_chart = (LineChart) this.findCachedView(ViewIds.line_chart);
            Intrinsics.checkExpressionValueIsNotNull(line_chart, "line_chart");
            // Data is set before animating and highlighting so both act on the new sets.
            line_chart.setData(lineData);
            ((LineChart) this.findCachedView(ViewIds.line_chart)).animateXY(1500, 1500);
            ((LineChart) this.findCachedView(ViewIds.line_chart)).highlightValue(CollectionsKt.first(physicalEntries).getX(), 0);
            ((LineChart) this.findCachedView(ViewIds.line_chart)).setOnChartValueSelectedListener(new SalesVolumeChartListener(this, salesVolumeItems));
        }
    }

    /**
     * 运营数据,比对的标题
     */
    public final String getCompareLabel(String type) {
        // Returns the comparison prefix for a period key: 昨日 for TODAY, 上周 for THIS_WEEK, 上月 for
        // THIS_MONTH, 去年 for THIS_YEAR. LAST_SEVEN_DAYS, LAST_MONTH, THIS_DATE and any unknown key
        // give an empty string; a null type is rejected.
        Intrinsics.checkParameterIsNotNull(type, "type");
        String label = "";
        if (Intrinsics.areEqual(type, dateKeys[0])) {
            label = "昨日";
        } else if (Intrinsics.areEqual(type, dateKeys[1])) {
            label = "上周";
        } else if (Intrinsics.areEqual(type, dateKeys[2])) {
            label = "";
        } else if (Intrinsics.areEqual(type, dateKeys[3])) {
            label = "上月";
        } else if (Intrinsics.areEqual(type, dateKeys[4])) {
            label = "";
        } else if (Intrinsics.areEqual(type, dateKeys[5])) {
            label = "去年";
        } else if (Intrinsics.areEqual(type, dateKeys[6])) {
            label = "";
        }

        return label;
    }

    /**
     * 更新或分别展示实物销量和虚拟销量
     */
    public final void showSaleCounts(long count, long virtualCount) {
        //实物销量
        TextView saleroomView = (TextView) this.findCachedView(ViewIds.tv_entity_saleroom);
        Intrinsics.checkExpressionValueIsNotNull(saleroomView, "tv_entity_saleroom");
        // Both lines take the current period's label, e.g. TODAY with counts 12 and 3 gives
        // 今日实物销量：12件 and 今日虚拟销量：3件. Whether the virtual line is visible is decided by
        // updateUnitedViews.
        saleroomView.setText(dateLabels[ArraysKt.indexOf(dateKeys, dateType)] + "实物销量：" + count + "件");

        //虚拟销量
        saleroomView = (TextView) this.findCachedView(ViewIds.tv_virtual_saleroom);
        Intrinsics.checkExpressionValueIsNotNull(saleroomView, "tv_virtual_saleroom");
        saleroomView.setText(dateLabels[ArraysKt.indexOf(dateKeys, dateType)] + "虚拟销量：" + virtualCount + "件");
    }

    /**
     * 数据渲染
     */
    private final void renderStatistics(BizofSaleBean data) {
        // Visibility is updated before the values are filled in. updateTrendHeader runs before
        // drawLineChart; both skip first() on an empty list.
        updateUnitedViews();
        updateQuestionIcon();

        // Needs gridAdapter from initAdapters, because updateSummaryViews notifies it.
        updateSummaryViews(data);

        // The current physical and united totals from the bean feed the two sales-count lines.
        showSaleCounts(data.getCurrentPhysicalQuantity(), data.getCurrentUnitedQuantity());

        updateTrendHeader(data.getSalesVolumeItems());

        drawLineChart(data.getSalesVolumeItems());

        // Runs last and replaces the top-product rows; with fewer than five it also hides the
        // load-more link.
        updateProductList(data.getTopFiveSalesVolumeDetail());
    }

    /**
     * 更新销量走势展示
     */
    public final void updateTrendHeader(List<SalesVolumeItems> datas) {
        // A null list is rejected; for THIS_WEEK the heading reads 本周销量走势图(天).
        Intrinsics.checkParameterIsNotNull(datas, "datas");
        // TODAY and an empty trend hide the header. Other periods show the first item's figures,
        // which is the point drawLineChart highlights at first.
        if (Intrinsics.areEqual(this.dateType, this.dateKeys[0]) || datas.isEmpty()) {
            ViewUtils.hide((LinearLayout) this.findCachedView(ViewIds.ll_middle));
        } else {
            ViewUtils.show((LinearLayout) this.findCachedView(ViewIds.ll_middle));
            TextView tipView = (TextView) this.findCachedView(ViewIds.tv_tip2);
            Intrinsics.checkExpressionValueIsNotNull(tipView, "tv_tip2");
            tipView.setText(dateLabels[ArraysKt.indexOf(dateKeys, dateType)] + "销量走势图(天)");

            TextView textView = (TextView) this.findCachedView(ViewIds.tv_time);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_time");
            // The time, the quantities and the amount below all come from the first item of the
            // trend.
            textView.setText(CollectionsKt.first(datas).getItemTime());

            textView = (TextView) this.findCachedView(ViewIds.tv_entity_salescount);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_entity_salescount");
            textView.setText(CollectionsKt.first(datas).getPhysicalQuantity() + "件");

            textView = (TextView) this.findCachedView(ViewIds.tv_virtual_salescount);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_virtual_salescount");
            textView.setText(CollectionsKt.first(datas).getUnitedQuantity() + "件");

            textView = (TextView) this.findCachedView(ViewIds.tv_total_salescount);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_total_salescount");
            textView.setText(CollectionsKt.first(datas).getTotalQuantity() + "件");

            textView = (TextView) this.findCachedView(ViewIds.tv_total_saleroom);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_total_saleroom");
            // Only the amount goes through formatMoney; the quantities above are printed as they
            // are, followed by 件.
            textView.setText(AppUtils.Companion.formatMoney(CollectionsKt.first(datas).getSaleAmount()) + "元");
        }

    }

    private void loadStatistics() {
        // Shows the loading indicator before the request; GoodsStatisticsCallback receives the
        // response.
        LoadingHelper.show(this.activity);
        String period;
        // THIS_DATE is sent as an empty period string; every other key is sent unchanged, e.g.
        // THIS_MONTH stays THIS_MONTH.
        if (Intrinsics.areEqual(this.dateType, "THIS_DATE")) {
            period = "";
        } else {
            period = this.dateType;
        }

        this.request(BaseActivity.Companion.getInstance().getSalesOverview(period), new GoodsStatisticsCallback(this));
    }

    private void trackDateSelection() {

        String eventId;
        // Maps the current period key to its event id under group 1001; a key outside the seven
        // cases leaves eventId null, and nothing is tracked.
        switch (this.dateType) {
            case "TODAY":
                eventId = "1001_001"; //今日
                break;
            case "THIS_WEEK":
                eventId = "1001_002"; //本周
                break;
            case "LAST_SEVEN_DAYS":
                eventId = "1001_003"; // 近7天
                break;
            case "THIS_MONTH":
                eventId = "1001_004"; //  本月
                break;
            case "LAST_MONTH":
                eventId = "1001_005"; //  上月
                break;
            case "THIS_YEAR":
                eventId = "1001_006"; //  今年
                break;
            case "THIS_DATE":
                eventId = "1001_007"; // 至今
                break;
            default:
                eventId = null;
        }

        String id = eventId;
        if (eventId != null) {
            StatsTracker.Companion.getInstance().track(this, "1001", id);
        }

    }

    /**
     * 带缓存的 findViewById
     */
    public View findCachedView(int id) {
        // The map is created on first use, so the cache costs nothing until a view is looked up.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null from findViewById is stored, but get returns null for it again, so that id is
        // looked up anew on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
