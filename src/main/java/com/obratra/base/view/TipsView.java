/*
 * Shows a centered hint made of an icon, a message and a button, styled from XML attributes and
 * hidden until show or showEmpty is called. The constructor reads every attribute into fields.
 * setupLayout then hides the view, inflates the child layout and centers it, and initViews looks
 * up the three child views, applies the fields through refreshViews and wires the button click.
 * Each public setter stores one field and calls refreshViews again, so the change shows at once.
 */
package com.obratra.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obratra.base.ColorRes;
import com.obratra.base.LayoutIds;
import com.obratra.base.ResourceIds;
import com.obratra.base.ResourceIds2;
import com.obratra.base.StyleableRes;

public class TipsView extends RelativeLayout {

    private TextView buttonView;
    private ImageView iconView;
    private TextView textView;
    String buttonText;
    OnTipsClickListener clickListener;
    
    private String text;
    private int textColor;
    private float textSize;
    private Drawable buttonBackground;
    private float buttonTextSize;
    private int buttonTextColor;
    private Drawable icon;

    public TipsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray arr = context.obtainStyledAttributes(attributeSet, StyleableRes.TipsView);

        icon = arr.getDrawable(StyleableRes.TipsView_tips_icon);
        text = arr.getString(StyleableRes.TipsView_tips_text);
        // When an attribute is absent, defaults apply: text_color_2 and app_color for the two
        // colors, and 16 sp converted to pixels for both sizes.
        textColor = arr.getColor(StyleableRes.TipsView_tips_color, getResources().getColor(ColorRes.text_color_2));
        textSize = arr.getDimension(StyleableRes.TipsView_tips_size, spToPx(16));
        buttonText = arr.getString(StyleableRes.TipsView_tips_bttext);
        buttonTextColor = arr.getColor(StyleableRes.TipsView_tips_btcolor, getResources().getColor(ColorRes.app_color));
        buttonTextSize = arr.getDimension(StyleableRes.TipsView_tips_btsize, spToPx(16));
        buttonBackground = arr.getDrawable(StyleableRes.TipsView_tips_btbackground);

        arr.recycle();

        setupLayout();
    }

    private void setupLayout() {
        hide();
        // Inflated without a parent, then given full width and wrapped height, centered in this
        // layout.
        View topLayout = LayoutInflater.from(getContext()).inflate(LayoutIds.custom_tip_layout, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        topLayout.setLayoutParams(params);
        addView(topLayout);
        initViews();
    }

    /**
     * A null icon or text leaves what the view already shows, and both sizes are applied as
     * pixels. The button is styled only while buttonText is non-null, so a background, color or
     * size set earlier takes effect only once button text exists.
     */
    private void refreshViews() {

        if (icon != null) {
            iconView.setImageDrawable(icon);
        }

        if (text != null) {
            textView.setText(text);
        }

        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (buttonText != null) {
            buttonView.setText(buttonText);
            if (buttonBackground != null) {
                buttonView.setBackgroundDrawable(buttonBackground);
            } else {
                // With no custom background, the button falls back to bg_green_stroke.
                buttonView.setBackgroundResource(ResourceIds.bg_green_stroke);
            }
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
            buttonView.setTextColor(buttonTextColor);
        }

    }

    private void setButtonClick() {
        buttonView.setOnClickListener(new TipsClickListener(this));
    }

    /**
     * This must run after addView in setupLayout, because findViewById searches this layout's
     * children.
     */
    private void initViews() {
        iconView = (ImageView) findViewById(ResourceIds2.tip_img);
        textView = (TextView) findViewById(ResourceIds2.tips_tv);
        buttonView = (TextView) findViewById(ResourceIds2.tip_bt);
        refreshViews();
        setButtonClick();
    }

    public void setOnTipsClickListener(OnTipsClickListener l) {
        clickListener = l;
    }

    public void setTipsBtBackGround(Drawable d) {
        buttonBackground = d;
        refreshViews();
    }

   
    public void setTipsBttext(String s) {
        buttonText = s;
        refreshViews();
    }

   
    public void setTipsBttextColor(int color) {
        buttonTextColor = color;
        refreshViews();
    }

    
    /**
     * The value is stored and then applied as pixels by refreshViews, with no conversion from sp.
     */
    public void setTipsBttextSize(float sp) {
        buttonTextSize = sp;
        refreshViews();
    }

  
    public void setTipsTextcolor(int color) {
        textColor = color;
        refreshViews();
    }

   
    /**
     * Applied as pixels, the same way as setTipsBttextSize.
     */
    public void setTipsTextsize(float sp) {

        textSize = sp;
        refreshViews();
    }

  
    public void setTipsTt(String text) {
        this.text = text;
        refreshViews();
    }

 
    public void setTipsicon(Drawable bg) {
        this.icon = bg;
        refreshViews();
    }

    public interface OnTipsClickListener {
        void onTipsClick();
    }

    public void hide() {
        // Visibility is set only when it differs from the current one, so repeated calls do
        // nothing.
        if (getVisibility() != View.GONE) {
            setVisibility(View.GONE);
        }
    }

 
    public void show() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    /** The list is empty: the tips show. */
    public void showEmpty() {
        show();
    }

    /** The list has rows: the tips hide. */
    public void showContent() {
        hide();
    }

    /**
     * Multiplies by the display's scaledDensity: 16 sp at a scaledDensity of 2.0 gives 32 px.
     */
    private float spToPx(float sp) {
        return sp * getContext().getResources().getDisplayMetrics().scaledDensity;
    }

}
