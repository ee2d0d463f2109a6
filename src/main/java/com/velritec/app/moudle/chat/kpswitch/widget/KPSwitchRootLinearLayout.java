/*
 * A LinearLayout root that reports its offered width and height to a RootLayoutDelegate on every
 * measure pass, before the usual LinearLayout measurement runs. The delegate is created once per
 * instance by whichever of the four constructors is used.
 */
package com.velritec.app.moudle.chat.kpswitch.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velritec.app.moudle.chat.panel.handler.RootLayoutDelegate;

/**
 * 系统测量时存储宽高
 */

public class KPSwitchRootLinearLayout extends LinearLayout{

    /**
     * Created in every constructor, so onMeasure can call it without a null check.
     */
    private RootLayoutDelegate delegate;

    public KPSwitchRootLinearLayout(Context context) {
        super(context);
        initDelegate();
    }

    public KPSwitchRootLinearLayout(Context context,AttributeSet attrs) {
        super(context,attrs);
        initDelegate();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public KPSwitchRootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDelegate();
    }

    /**
     * This constructor form requires API 21, as its TargetApi marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public KPSwitchRootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDelegate();
    }

    private void initDelegate() {
        delegate = new RootLayoutDelegate(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec.getSize strips the mode bits, so the delegate sees plain pixel sizes. For
        // example, an AT_MOST spec of 1080 arrives as 1080. It is called before super.onMeasure,
        // so it sees the offered size before the children are measured.
        delegate.handleBeforeMeasure(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
