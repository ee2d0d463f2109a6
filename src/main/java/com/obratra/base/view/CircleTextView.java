/*
 * A TextView that paints a filled anti-aliased circle behind its text and measures itself as a
 * square, so the circle fits the view. The circle color comes from its own Paint, and
 * setBackgroundColor changes that Paint instead of the view background.
 */
package com.obratra.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CircleTextView extends TextView {

    private Paint paint = new Paint();
    private String defaultColor = "#FF0000";//默认为红色
    /**
     * Turns on anti-aliasing and bitmap filtering for everything drawn on the canvas, the text
     * included.
     */
    PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);


    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each constructor sets the circle paint itself, because they call super directly rather
        // than chaining to each other.
        paint.setColor(Color.parseColor(defaultColor));
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // Drawn before super.draw so the text lands on top; the radius is half the larger side,
        // which equals half the side once onMeasure has made the view square.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2, paint);
        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthmode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an exact width, height is the exact height if one is given and otherwise equals the
        // width.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : width;
        if (widthmode != MeasureSpec.EXACTLY) {

            // Without an exact width, the size TextView measured for the text is used, e.g. 40 by
            // 24 becomes 40 by 40 below.
            width = getMeasuredWidth();
            height = getMeasuredHeight();
        }
        //设置宽高为最大的高度  这样才能展示圆形
        int maxSize = Math.max(width, height);
        setMeasuredDimension(maxSize, maxSize);

    }

    @Override
    public void setBackgroundColor(int color) {
        // Recolors the circle only and does not call super; the new color shows on the next
        // redraw.
        paint.setColor(color);
    }

    public void setNotifiText(int t){
        // Converts the number to its decimal text.
        setText(""+t);

    }
    public void setNotifiText(String t){
        setText(t);

    }
    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor(defaultColor));
        paint.setAntiAlias(true);
    }

    public CircleTextView(Context context) {
        super(context);
        paint.setColor(Color.parseColor(defaultColor));
        paint.setAntiAlias(true);
    }
}
