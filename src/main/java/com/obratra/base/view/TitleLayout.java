/*
 * Builds a title bar by inflating a common header layout that holds a left image, center text,
 * right text and right image. Both constructors set the colors first, and the attribute
 * constructor also sets the texts and drawables. initHeader then inflates the header, and
 * initViews finds its children and applies those fields, so the fields must be set before it runs.
 * Public setters change single parts afterwards. The click-listener setters store a callback in a
 * package-visible field and attach a handler, built with this layout, to the matching child view.
 * ClickTimer decides from click times whether two clicks fall within one second.
 */
package com.obratra.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obratra.base.ColorRes;
import com.obratra.base.LayoutIds;
import com.obratra.base.ResourceIds2;
import com.obratra.base.StyleableRes;
import com.obratra.base.util.ViewUtils;

public class TitleLayout extends RelativeLayout {

    private LinearLayout rightContainer;
    private ImageView leftImage;
    private TextView centerText;
    private TextView rightText;
    private ImageView rightImage;

    private String rightTextValue;
    private String centerTextValue;
    private Drawable leftImageDrawable;
    private Drawable rightImageDrawable;

    OnLeftClickListener leftClickListener;
    OnMiddleClickListener middleClickListener;
    OnRightClickListener rightClickListener;

    OnDoubleClickListener doubleClickListener;

    public interface OnMiddleClickListener {
        void onMiddleClick();
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    private LayoutInflater inflater;

    private View headerView;
    private RelativeLayout rootLayout;

    private int headBackColor;
    private int centerTextColor;
    private int rightTextColor;

    /**
     * Constructor for code use. No texts or drawables are set here, so initViews hides the left
     * image and removes the right text and right image; only the three colors come from resources.
     */
    public TitleLayout(Context context) {
        super(context);
        headBackColor = getResources().getColor(ColorRes.app_theme_gray_color);
        centerTextColor = getResources().getColor(ColorRes.app_normal_font_color);
        rightTextColor = getResources().getColor(ColorRes.app_normal_font_color);
        initHeader(context);
    }

    /**
     * Stores the callback and attaches a LeftClickHandler to the left image; the middle and right
     * variants below follow the same pattern with their own views.
     */
    private void setLeftClick(OnLeftClickListener l) {
        this.leftClickListener = l;
        leftImage.setOnClickListener(new LeftClickHandler(this));
    }

    private void setMiddleClick(OnMiddleClickListener l) {
        this.middleClickListener = l;
        centerText.setOnClickListener(new MiddleClickHandler(this));
    }

    private void setRightClick(OnRightClickListener l) {
        this.rightClickListener = l;
        rightContainer.setOnClickListener(new RightClickHandler(this));
    }

    /**
     * 设置背景颜色资源
     *
     * @param resId
     */
    public void setBackgroud(int resId) {
        // resId is a color resource, resolved to its color before it is applied to the header's
        // root layout.
        rootLayout.setBackgroundColor(getResources().getColor(resId));
    }

    /**
     * 设置左边资源
     *
     * @param strId
     */
    public void setLeftImage(int strId) {
        // Takes a drawable resource id and replaces the left image without changing its
        // visibility, so an image hidden by initViews stays invisible.
        leftImage.setImageDrawable(getResources().getDrawable(strId));
    }

    /**
     * 设置中间资源
     *
     * @param strId
     */
    public void setMidText(String strId) {
        centerText.setText(strId);
    }

    public void setOnDoublieClickListenr(OnDoubleClickListener l) {
        this.doubleClickListener = l;
    }

    public void setOnLeftImageViewClickListener(OnLeftClickListener l) {
        this.leftClickListener = l;
        leftImage.setOnClickListener(new LeftImageClickListener(this));
    }

    public void setOnMiddleTextViewClickListener(OnMiddleClickListener l) {
        this.middleClickListener = l;
        centerText.setOnClickListener(new MiddleTextClickListener(this));
    }

    public void setOnRightImageViewClickListener(OnRightClickListener l) {
        this.rightClickListener = l;
        // The right listener goes on the container, so clicks on either the right text or the
        // right image reach it.
        rightContainer.setOnClickListener(new RightImageClickListener(this));
    }

    /**
     * 设置右边资源
     *
     * @param strId
     */
    public void setRightImage(int strId) {
        rightImage.setImageDrawable(getResources().getDrawable(strId));
        // Made visible here because initViews sets the right image to GONE when no drawable
        // attribute was given.
        ViewUtils.visible(rightImage);
    }

    /**
     * 设置右边资源
     *
     * @param text
     */
    public void setRightText(String text) {
        rightText.setText(text);
        // Made visible because initViews sets the right text to GONE when no text attribute was
        // given.
        ViewUtils.visible(rightText);
    }

    /**
     * 设置右边文字颜色
     *
     * @param strId
     */
    public void setRightTextColor(int strId) {
        // Takes a color resource id, not a color value.
        rightText.setTextColor(getResources().getColor(strId));
    }

    /**
     * Compares the time of each call with the time of the call before it; each layout holds its
     * own instance in clickTimer.
     */
    public static class ClickTimer {
        /**
         * 上次点击的时间
         */
        private long lastClickTime;
        /**
         * 上上次点击的事件
         */
        private long previousClickTime;

        /**
         * 判读是否是双击
         *
         * @return
         */
        public boolean isDoubleClick() {
            // The last time moves back before the current time is recorded, so the difference is
            // the gap between this call and the previous one. The first call compares against 0
            // and returns false. Clicks at 5000 and 5600 ms give a gap of 600 and true; another
            // click at 6700 gives 1100 and false.
            previousClickTime = lastClickTime;
            lastClickTime = System.currentTimeMillis();
            return lastClickTime - previousClickTime < 1000;
        }
    }

    ClickTimer clickTimer = new ClickTimer();

    /**
     * Inflates common_header with no parent, adds it to this layout and binds its children; it
     * runs last in each constructor.
     */
    private void initHeader(Context context) {

        inflater = LayoutInflater.from(context);
        headerView = inflater.inflate(LayoutIds.common_header, null);
        addView(headerView);
        initViews();
    }

    public TitleLayout(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

        // Missing attributes leave the texts and drawables null, and the colors fall back to
        // app_theme_gray_color and app_normal_font_color.
        TypedArray arr = context.obtainStyledAttributes(attributeSet, StyleableRes.TitleLayout);

        // getText returns a CharSequence, and the cast to String expects plain, unstyled text.
        rightTextValue = (String) arr.getText(StyleableRes.TitleLayout_right_text);
        centerTextValue = (String) arr.getText(StyleableRes.TitleLayout_center_text);
        leftImageDrawable = arr.getDrawable(StyleableRes.TitleLayout_left_image);
        rightImageDrawable = arr.getDrawable(StyleableRes.TitleLayout_right_image);
        headBackColor = arr.getColor(StyleableRes.TitleLayout_head_back, getResources().getColor(ColorRes.app_theme_gray_color));
        centerTextColor = arr.getColor(StyleableRes.TitleLayout_center_teclor, getResources().getColor(ColorRes.app_normal_font_color));
        rightTextColor = arr.getColor(StyleableRes.TitleLayout_right_teclor, getResources().getColor(ColorRes.app_normal_font_color));

        arr.recycle();

        initHeader(context);
    }


    private void initViews() {

        // Each child is looked up inside headerView, so these ids must exist in common_header.
        rightContainer = (LinearLayout) findHeaderView(ResourceIds2.linearRightView);
        leftImage = (ImageView) findHeaderView(ResourceIds2.titleLeftView);
        rightImage = (ImageView) findHeaderView(ResourceIds2.titleRightView);
        centerText = (TextView) findHeaderView(ResourceIds2.titleCenterView);
        rightText = (TextView) findHeaderView(ResourceIds2.header_htv_righttext);
        rootLayout = (RelativeLayout) findHeaderView(ResourceIds2.relative_root);

        if (leftImageDrawable != null) {
            leftImage.setImageDrawable(leftImageDrawable);
        } else {
            // INVISIBLE rather than GONE keeps the left slot's space in the bar.
            leftImage.setVisibility(View.INVISIBLE);
        }

        if (centerTextValue != null) {
            centerText.setText(centerTextValue);
        }

        // The right text and right image show only when their attribute was given and are GONE
        // otherwise.
        if (rightTextValue != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(rightTextValue);
        } else {
            rightText.setVisibility(View.GONE);
        }

        if (rightImageDrawable != null) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageDrawable(rightImageDrawable);
        } else {
            rightImage.setVisibility(View.GONE);
        }

        // The background is set only when headBackColor differs from app_color; otherwise the
        // header layout's own background stays.
        if (getResources().getColor(ColorRes.app_color) != headBackColor) {
            rootLayout.setBackgroundColor(headBackColor);
        }

        // A color whose int value is -1 is skipped, which leaves the header layout's own text
        // color.
        if (-1 != centerTextColor) {
            centerText.setTextColor(centerTextColor);
        }

        if (-1 != rightTextColor) {
            rightText.setTextColor(rightTextColor);
        }

        headerView.setOnClickListener(new HeaderClickListener(this));
    }

    /**
     * Searches only inside the inflated header and returns null for ids not found there.
     */
    public View findHeaderView(int resId) {
        return headerView.findViewById(resId);
    }

}
