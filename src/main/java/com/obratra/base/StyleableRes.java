/*
 * Copies styleable arrays and attribute indexes from the app's generated R class. Each int[] is
 * the attribute set a view passes to obtainStyledAttributes, and each int beside it is an index
 * into the TypedArray that call returns, read for example as a.getString(TitleLayout_center_text).
 */
package com.obratra.base;

import com.velritec.app.R;

/** Styleable attribute arrays and indexes of the base views (res/values/attrs_base.xml). */
public final class StyleableRes {
    /**
     * Attributes of the title bar layout: left, right and centre text or images, the back control
     * and the two colours named with teclor.
     */
    public static final int[] TitleLayout = R.styleable.TitleLayout;
    public static final int TitleLayout_right_text = R.styleable.TitleLayout_right_text;
    public static final int TitleLayout_center_text = R.styleable.TitleLayout_center_text;
    public static final int TitleLayout_left_image = R.styleable.TitleLayout_left_image;
    public static final int TitleLayout_right_image = R.styleable.TitleLayout_right_image;
    public static final int TitleLayout_head_back = R.styleable.TitleLayout_head_back;
    public static final int TitleLayout_center_teclor = R.styleable.TitleLayout_center_teclor;
    public static final int TitleLayout_right_teclor = R.styleable.TitleLayout_right_teclor;

    /**
     * Attributes of the tips view: icon, text with its colour and size, and a button's text,
     * colour, size and background.
     */
    public static final int[] TipsView = R.styleable.TipsView;
    public static final int TipsView_tips_icon = R.styleable.TipsView_tips_icon;
    public static final int TipsView_tips_text = R.styleable.TipsView_tips_text;
    public static final int TipsView_tips_color = R.styleable.TipsView_tips_color;
    public static final int TipsView_tips_size = R.styleable.TipsView_tips_size;
    public static final int TipsView_tips_bttext = R.styleable.TipsView_tips_bttext;
    public static final int TipsView_tips_btcolor = R.styleable.TipsView_tips_btcolor;
    public static final int TipsView_tips_btsize = R.styleable.TipsView_tips_btsize;
    public static final int TipsView_tips_btbackground = R.styleable.TipsView_tips_btbackground;

    /**
     * The tab bar's one attribute, the bottom labels.
     */
    public static final int[] TabWidget = R.styleable.TabWidget;
    public static final int TabWidget_bottom_labels = R.styleable.TabWidget_bottom_labels;

    /**
     * The circle view's one attribute, its background colour.
     */
    public static final int[] CircleView = R.styleable.CircleView;
    public static final int CircleView_backgroundColor = R.styleable.CircleView_backgroundColor;
}
