/*
 * Runs a filter screen where the user picks a date range on a calendar, an approval status from
 * three fixed options, tags loaded from the server, a product delivered by an event, and a
 * keyword. The chosen values live in this activity's fields. Separate listener and callback
 * classes read and write those fields through the static accessors near the end. initView builds
 * the calendar bounds and the status chips, and initData requests the tag list. The tag callback
 * can rebuild the tag chips through the static setTags, and initListener wires each control to its
 * listener. Every view lookup goes through a lazily created per-activity cache.
 */
package com.velritec.app.moudle.discovery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.SelectGoodEventBus;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.datamodel.good.Product;
import com.velritec.app.datamodel.publics.PopupData;
import com.obratra.base.decorator.DayDecorator;
import com.obratra.base.util.DensityUtils;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TitleLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * 筛选界面
 */
@SuppressLint("ResourceAsColor")
public final class DocumentFilterActivity extends BaseActivity {

    /**
     * Maps a view id (boxed Integer) to its View. It is created on the first findCachedView call.
     */
    private HashMap viewCache;

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_documentfilter_layout);
    }

    /**
     * Decorators are removed before DayDecorator is added, so running this again does not stack
     * decorators. The status chip layout is also emptied before it is refilled.
     */
    @Override
    protected void initView() {
        ((MaterialCalendarView) findCachedView(R.id.calendarview)).removeDecorators();
        // The minimum date is the fixed day built here, and the maximum is the current time when
        // initView runs. Each bound is committed in its own state edit.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2016);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        ((MaterialCalendarView) findCachedView(R.id.calendarview)).state().edit().setMinimumDate(calendar.getTime()).commit();
        ((MaterialCalendarView) findCachedView(R.id.calendarview)).state().edit().setMaximumDate(Calendar.getInstance().getTime()).commit();
        ((MaterialCalendarView) findCachedView(R.id.calendarview)).addDecorator(new DayDecorator(activity));

        // 设置状态列表
        ((FlowLayout) findCachedView(R.id.aditorflowlayout)).removeAllViews();
        // One LayoutParams object sized 78 by 27 dp, converted to pixels for the screen density,
        // is shared by every status chip.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dip2px(activity, 78), DensityUtils.dip2px(activity, 27));
        // statusOptions is declared further down, but field initializers run at construction, so
        // the array is filled before initView reads it.
        for (final PopupData data : statusOptions) {
            final TextView tv = new TextView(activity);
            tv.setText(data.getText());
            tv.setTextSize(12);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.bg_gray_stroke);
            tv.setTextColor(getResources().getColor(R.color.text_color_2));
            tv.setLayoutParams(layoutParams);
            // The listener gets the option, this chip's TextView and the shared layout params,
            // each wrapped in its own Ref holder, plus this activity. Selection handling happens
            // in that listener.
            tv.setOnClickListener(new FilterItemClickListener(data, ref(tv), this, ref(layoutParams)));
            ((FlowLayout) findCachedView(R.id.aditorflowlayout)).addView(tv);
        }
    }

    /**
     * Each option pairs a display label with a code string, and all three are built with false as
     * the third argument.
     */
    private final PopupData[] statusOptions = new PopupData[]{new PopupData("已审核", "APPROVED", false),
            new PopupData("待审核", "PENDING", false),
            new PopupData("未通过", "REJECTED", false)};

    /**
     * startTime is private, while the other filter fields are package-private. All of them are
     * also reachable through the static getters and setters below.
     */
    private String startTime;
    String endTime;
    List<TagList> selectedTags = new ArrayList<>();
    private List<String> tagNames = new ArrayList<>();
    PopupData selectedApproval;
    Product selectedProduct;
    String keyword;
    /**
     * Stays 0 until a listener sets it through setSelectedStatus.
     */
    private int selectedStatus;

    /**
     * Returns the field itself, so a caller holding it sees and can change the same three entries.
     */
    public final PopupData[] getStatusOptions() {
        return statusOptions;
    }

    /**
     * Removes every existing tag chip first, so a repeated load replaces the chips instead of
     * appending. Like the status chips, all tag chips share one 78 by 27 dp LayoutParams.
     */
    private final void setTags(List<? extends TagList> tags) {
        ((FlowLayout) findCachedView(R.id.flowlayout)).removeAllViews();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dip2px(activity, 78), DensityUtils.dip2px(activity, 27));
        // Counts positions so each tag's listener learns its index in the list. For example, the
        // third tag gets i = 2.
        int i = 0;
        for (final TagList tag : tags) {
            final TextView tv = new TextView(activity);
            tv.setText(tag.getTagName());
            tv.setTextSize(12.0F);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.bg_gray_stroke);
            tv.setTextColor(getResources().getColor(R.color.text_color_2));
            tv.setLayoutParams(layoutParams);
            tv.setOnClickListener(new TagClickListener2(tag, ref(tv), i, this, ref(layoutParams)));
            ((FlowLayout) findCachedView(R.id.flowlayout)).addView(tv);
            i++;
        }

    }

    /**
     * Plays push_down on the view, and FilterAnimationListener receives this animation's
     * callbacks. slideInView attaches no listener.
     */
    private final void slideOutView(View view) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.push_down);
        view.startAnimation(animation);
        animation.setAnimationListener(new FilterAnimationListener(this));
    }

    private final void slideInView(View view) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.push_up);
        view.startAnimation(animation);
    }

    /**
     * The response is handled by DocumentTagCallback, which receives this activity.
     */
    private void loadTags() {
        request(BaseActivity.ApiHolder.getService().getTagList(), new DocumentTagCallback(this));
    }

    @Override
    protected void initData() {
        // The tag list is the only data loaded up front.
        loadTags();
    }

    /**
     * Stores the product from the event, then hides tv_good and im_right and shows im_delete and
     * ll_product. The product's name is written into tv_productName.
     */
    public final void onEvent(SelectGoodEventBus selectGoodEventBus) {
        selectedProduct = selectGoodEventBus.getProduct();
        ViewUtils.hide((TextView) findCachedView(R.id.tv_good));
        ViewUtils.hide((ImageView) findCachedView(R.id.im_right));
        ViewUtils.show((ImageView) findCachedView(R.id.im_delete));
        ViewUtils.show((LinearLayout) findCachedView(R.id.ll_product));
        TextView productNameView = (TextView) findCachedView(R.id.tv_productName);
        Product product = selectedProduct;
        productNameView.setText(product.getProductName());
    }

    /**
     * Every listener is given this activity and works on its state through the static accessors.
     */
    @Override
    protected void initListener() {
        ((TextView) findCachedView(R.id.tv_startime)).setOnClickListener(new StartDateClickListener(this));
        ((TextView) findCachedView(R.id.tv_endtime)).setOnClickListener(new EndDateClickListener(this));
        ((MaterialCalendarView) findCachedView(R.id.calendarview)).setOnDateChangedListener(new CalendarDateSelectListener(this));
        ((TextView) findCachedView(R.id.sure)).setOnClickListener(new DateConfirmClickListener(this));
        ((TextView) findCachedView(R.id.tv_clear)).setOnClickListener(new FilterResetListener(this));
        ((ImageView) findCachedView(R.id.im_delete)).setOnClickListener(new ClearGoodClickListener(this));
        ((RelativeLayout) findCachedView(R.id.rl_select)).setOnClickListener(new SelectProductClickListener2(this));
        ((TextView) findCachedView(R.id.tv_sure)).setOnClickListener(new SearchClickListener(this));
        ((TitleLayout) findCachedView(R.id.qTitleLayout)).setOnLeftImageViewClickListener(new DocumentFilterBackListener(this));
    }

    // Accessors used by the listener and callback classes of this package.

    public static final Activity getActivity(DocumentFilterActivity owner) {
        // Returns the activity field inherited from BaseActivity.
        return owner.activity;
    }

    public static final String getStartTime(DocumentFilterActivity owner) {
        return owner.startTime;
    }

    public static final String getKeyword(DocumentFilterActivity owner) {
        return owner.keyword;
    }

    public static final List<TagList> getSelectedTags(DocumentFilterActivity owner) {
        return owner.selectedTags;
    }

    public static final PopupData getSelectedApproval(DocumentFilterActivity owner) {
        return owner.selectedApproval;
    }

    public static final Product getSelectedProduct(DocumentFilterActivity owner) {
        return owner.selectedProduct;
    }

    public static final String getEndTime(DocumentFilterActivity owner) {
        return owner.endTime;
    }

    public static final int getSelectedStatus(DocumentFilterActivity owner) {
        return owner.selectedStatus;
    }

    /**
     * Takes a raw List and passes it to the private setTags, which rebuilds the tag chips.
     */
    public static final void setTags(DocumentFilterActivity owner, List list) {
        owner.setTags(list);
    }

    public static final void setKeyword(DocumentFilterActivity owner, String keyword) {
        owner.keyword = keyword;
    }

    public static final void setEndTime(DocumentFilterActivity owner, String endTime) {
        owner.endTime = endTime;
    }

    public static final void showToast(DocumentFilterActivity owner, String text) {
        owner.showToast(text);
    }

    public static final void setStartTime(DocumentFilterActivity owner, String startTime) {
        owner.startTime = startTime;
    }

    /**
     * Plays the push_up animation on the given view.
     */
    public static final void showPanel(DocumentFilterActivity owner, View view) {
        owner.slideInView(view);
    }

    /**
     * Plays push_down on the view, which also triggers FilterAnimationListener.
     */
    public static final void hidePanel(DocumentFilterActivity owner, View view) {
        owner.slideOutView(view);
    }

    public static final void setSelectedApproval(DocumentFilterActivity owner, PopupData approval) {
        owner.selectedApproval = approval;
    }

    public static final void setSelectedProduct(DocumentFilterActivity owner, Product product) {
        owner.selectedProduct = product;
    }

    public static final void setSelectedStatus(DocumentFilterActivity owner, int status) {
        owner.selectedStatus = status;
    }

    /** Wraps a value for the listeners that read it at click time. */
    private static Ref.ObjectRef<Object> ref(Object value) {
        // Each call makes a new holder whose element points at the given object. Chips that share
        // one layout params object each get a separate holder pointing to the same instance.
        Ref.ObjectRef<Object> holder = new Ref.ObjectRef<>();
        holder.element = value;
        return holder;
    }

    /**
     * Delegates to findCachedView, so both names share one cache.
     */
    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    /**
     * The first lookup of an id calls findViewById and stores the result, and later lookups return
     * the stored View. For example, a second findCachedView(R.id.sure) returns the same object
     * without searching again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        // A stored null reads back as null, so an id that was not found is searched again on the
        // next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
