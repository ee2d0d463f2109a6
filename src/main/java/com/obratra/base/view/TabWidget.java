/*
 * Builds a horizontal bottom tab bar from a text-array attribute. The three-argument constructor
 * reads the labels, and if there are any, setupTabs inflates one item view per label and gives it
 * the icon at the same position in tabIcons. Each tab's label, whole view and indicator image go
 * into three lists that stay in step by position, and the label keeps its position as a tag.
 * selectTab and setIndicatorVisible later find tabs by that position, and the first tab starts out
 * checked.
 */
package com.obratra.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obratra.base.ColorRes;
import com.obratra.base.LayoutIds;
import com.obratra.base.ResourceIds;
import com.obratra.base.ResourceIds2;
import com.obratra.base.StyleableRes;
import com.obratra.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TabWidget extends LinearLayout {

    /**
     * Null until the three-argument constructor reads the bottom_labels attribute; its length sets
     * how many tabs are built.
     */
    private CharSequence[] labels;
    /**
     * Icons are matched to labels by index, so label i shows tabIcons[i] above its text.
     */
    private int[] tabIcons = {ResourceIds.tab_index_selector, ResourceIds.tab_circle_selector, ResourceIds.tab_discover_selector, ResourceIds.tab_personal_selector};
    /**
     * Filled by setupTabs in tab order, so index i in this list, tabViews and indicatorViews
     * refers to the same tab.
     */
    private List<CheckedTextView> labelViews = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();
    private List<ImageView> indicatorViews = new ArrayList<>();
    OnTabSelectedListener tabSelectedListener;

    public TabWidget(Context context) {
        super(context);
        if (labels != null && labels.length > 0) {
            setupTabs(context);
        }
    }

    public TabWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.TabWidget, defStyle, 0);
        labels = a.getTextArray(StyleableRes.TabWidget_bottom_labels);
        // The TypedArray is recycled on both branches before setupTabs runs, because only the
        // labels are needed from it.
        if (labels != null && labels.length > 0) {
            a.recycle();
            setupTabs(context);
        } else {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specWidthSize = 0;
        int specHeightSize = 0;
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specWidthSizes = MeasureSpec.getSize(widthMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int specHeightSizes = MeasureSpec.getSize(heightMeasureSpec);

        // Only an EXACTLY spec adds a size here; under AT_MOST or UNSPECIFIED the value stays 0
        // and the other term of the max below decides.
        switch (specWidthMode) {
            case MeasureSpec.EXACTLY:
                specWidthSize = specWidthSizes;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                break;
        }

        switch (specHeightMode) {
            case MeasureSpec.EXACTLY:
                specHeightSize = specHeightSizes;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                break;
        }

        // Width is the larger of the children's measured width and the exact spec. Height ignores
        // the children and takes the larger of the background's intrinsic height and the exact
        // spec: an EXACTLY 150 px spec with a 120 px background gives 150.
        setMeasuredDimension(Math.max(getMeasuredWidth(), specWidthSize),
                Math.max(getBackground() == null ? 0 : getBackground().getIntrinsicHeight(), specHeightSize));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener l) {
        this.tabSelectedListener = l;
    }

    /**
     * Requires labels to be non-null.
     */
    private void setupTabs(Context context) {
        this.setOrientation(HORIZONTAL);
        this.setBackgroundResource(android.R.color.white);
        LayoutInflater inflater = LayoutInflater.from(context);
        // All tabs share this one params object, and weight 1 on each splits the leftover width
        // equally among them.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        lp.gravity = Gravity.CENTER;

        int labelsNum = labels.length;
        for (int i = 0; i < labelsNum; i++) {
            // The item is inflated without a parent, so its root layout attributes are dropped and
            // the shared lp passed to addView applies instead.
            View tabView = inflater.inflate(LayoutIds.tab_item, null);
            CheckedTextView checkedTextView = (CheckedTextView) tabView.findViewById(ResourceIds2.item_name);
            Drawable top = context.getResources().getDrawable(tabIcons[i]);
            checkedTextView.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            checkedTextView.setText(labels[i]);
            checkedTextView.setTextSize(13);
            checkedTextView.setCompoundDrawablePadding(2);
            ImageView indicatorImg = (ImageView) tabView.findViewById(ResourceIds2.indicate_img);
            addView(tabView, lp);
            // The tag holds the position as an Integer, which selectTab unboxes to match its
            // index.
            checkedTextView.setTag(i);
            labelViews.add(checkedTextView);
            indicatorViews.add(indicatorImg);
            tabViews.add(tabView);
            tabView.setOnClickListener(new TabClickListener(this, context, i));

            // Only the first tab starts checked and in the app color; the others start unchecked
            // in the normal text color.
            if (i == 0) {
                checkedTextView.setChecked(true);
                checkedTextView.setTextColor(getResources().getColor(ColorRes.app_color));
            } else {
                checkedTextView.setChecked(false);
                checkedTextView.setTextColor(Color.rgb(107, 107, 107));
                checkedTextView.setTextColor(getResources().getColor(ColorRes.normal_text_color));
            }

        }

    }

    public void setIndicatorVisible(Context context, int index, boolean isVisiable) {

        // An index at or past the tab count is ignored, including any call made before tabs exist;
        // a negative index reaches get and throws.
        if (indicatorViews.size() <= index) return;

        ImageView indicator = indicatorViews.get(index);
        if (isVisiable == true) {
            ViewUtils.visible(indicator);
        } else {
            ViewUtils.gone(indicator);
        }

    }

    /**
     * Checks the tab whose tag equals index and unchecks and recolors the rest; it does not call
     * tabSelectedListener. An index that matches no tag leaves every tab unchecked.
     */
    public void selectTab(Context context, int index) {
        int count = labelViews.size();
        for (int i = 0; i < count; i++) {

            CheckedTextView checkedTextView = labelViews.get(i);
            if ((Integer) checkedTextView.getTag() == index) {
                checkedTextView.setChecked(true);
                checkedTextView.setTextColor(getResources().getColor(ColorRes.app_color));
            } else {
                checkedTextView.setChecked(false);
                checkedTextView.setTextColor(getResources().getColor(ColorRes.normal_text_color));
            }

        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }
}
