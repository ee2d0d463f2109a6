/*
 * A View that draws one filled circle, taking its color from an XML attribute or from setColor. It
 * measures itself as a square of its smaller side, and onDraw places the circle using the size
 * stored by onMeasure.
 */
package com.obratra.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obratra.base.StyleableRes;

public class CircleView extends View {
    private int color;
    private Paint paint;
    /**
     * Side length set in onMeasure; onDraw uses it for the circle's center and radius.
     */
    private int size;


    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, StyleableRes.CircleView);
        // Falls back to a default color when the attribute is missing, and the TypedArray is
        // recycled right after.
        color = t.getColor(StyleableRes.CircleView_backgroundColor, Color.parseColor("#E5E5E5"));
        t.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Centered within the measured square, with a radius of half its side.
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        // Removes any background drawable, so only the circle shows.
        setBackgroundResource(0);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthmode =MeasureSpec.getMode(widthMeasureSpec) ;
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : width;
        if(widthmode!=MeasureSpec.EXACTLY){
            width = getMeasuredWidth();
            height = getMeasuredHeight();
        }
        // The smaller side wins, e.g. an exact 100 by 60 becomes 60 by 60.
        size=Math.min(width,height);
        setMeasuredDimension(size,size);


    }
    public void setColor(int color){
        this.color=color;
        // Forces a redraw so the new color appears.
        invalidate();
    }


}
