/*
 * A horizontal color picker. It draws a rounded gradient bar through the colors table, a draggable
 * round thumb over it, and a preview circle at the left filled with the current color. Layout
 * fields are set in onSizeChanged. Touch events clamp thumbX to the bar and then invalidate the
 * view. Once a touch has happened, each onDraw turns thumbX into a color by interpolating between
 * neighbouring stops, stores it in currentColor and reports it to the listener.
 */
package com.obratra.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obratra.base.util.DensityUtils;

public class ColorBar extends View
{
    Paint mThumbFill = new Paint();
    Paint mThumbStroke = new Paint();

    private Context context;
    /**
     * Per instance, so each ColorBar tracks its own touch state, and the constructor sets it to 0.
     */
    private int touchState;
    /**
     * Both this and thumbRadius are replaced in onSizeChanged, so these initial values only hold
     * before the first layout.
     */
    private int barHeight=30;
    private int gradientLeft;
    private int gradientTop;
    private int gradientWidth;
    private int thumbX;
    private int thumbRadius = barHeight;
    /**
     * In dp; used as the preview circle's center and radius and as the vertical center line of the
     * bar and thumb.
     */
    private int inset=20;


    private int currentColor;



    OnColorChangeListener colorListener;
    /**
     * Gradient stops, spaced evenly along the bar and used in order for interpolation.
     */
    private static final int[] colors = { 0xFFFFFFFF, 0xFFFF0000, 0xFFFF00FF,
            0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFF000000 };

    public ColorBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        currentColor = colors[0];
        touchState = 0;
        invalidate();
    }

    private void drawGradientBar(Canvas canvas)
    {
        Paint paint = new Paint();
        paint.setStrokeWidth(1f);
        Paint p3 =new Paint();
        p3.setAntiAlias(true);
        p3.setStrokeWidth(1f);
        p3.setStyle(Paint.Style.STROKE);
        p3.setColor(Color.parseColor("#808080"));

        paint.setAntiAlias(true);

        // Positions are null, so the stops are spread evenly from gradientLeft to its right end;
        // CLAMP repeats the end colors beyond that.
        paint.setShader(new LinearGradient(
                gradientLeft,
                gradientTop + barHeight / 2,
                gradientLeft + gradientWidth,
                gradientTop + barHeight / 2,
                colors, null,
                Shader.TileMode.CLAMP));

        canvas.drawRoundRect(
                new RectF(
                        gradientLeft,
                        gradientTop,
                        gradientLeft + gradientWidth,
                        gradientTop + barHeight),
                18f, 18f, paint);
        // The same rectangle is stroked in gray to outline the filled bar.
        canvas.drawRoundRect(
                new RectF(
                        gradientLeft,
                        gradientTop,
                        gradientLeft + gradientWidth,
                        gradientTop + barHeight),
                18f, 18f, p3);
    }

    private void drawThumb(Canvas canvas)
    {
        mThumbFill.setAntiAlias(true);
        mThumbFill.setStrokeWidth(1f);
        mThumbFill.setColor(Color.WHITE);
        mThumbStroke.setAntiAlias(true);
        mThumbStroke.setStrokeWidth(1f);
        mThumbStroke.setStyle(Paint.Style.STROKE);
        mThumbStroke.setColor(Color.parseColor("#808080"));

        Paint p= new Paint();
        p.setAntiAlias(true);
        p.setColor(currentColor);//当前颜色

        Paint p3  = new Paint();
        p3.setAntiAlias(true);
        p3.setStrokeWidth(1f);
        p3.setStyle(Paint.Style.STROKE);
        p3.setColor(Color.parseColor("#808080"));


        float xPos = DensityUtils.dpToPx(context,inset);
        float yPos = xPos;
        // The preview circle sits inset dp from the top and left edges, with a radius of inset dp,
        // so it touches both edges.
        canvas.drawCircle(xPos,yPos, xPos, p);
        canvas.drawCircle(xPos,yPos, xPos, p3);

        canvas.drawOval(getThumbRect(), mThumbFill);
        canvas.drawOval(getThumbRect(), mThumbStroke);
    }

    private int interpolate(int a, int b, int proportion, int position )
    {
        // Integer linear interpolation, e.g. a 255, b 0, proportion 50, position 10 gives 255 +
        // (-2550 / 50) = 204.
        return (a + (((b - a) * position) / proportion));
    }

    private int getCurrentColor()
    {
        // Pixels per segment between two stops; needs a gradientWidth of at least seven pixels so
        // that it is not zero.
        int proportion = gradientWidth / (colors.length - 1);
        // Distance of the thumb from its leftmost allowed position, thumbRadius + 60dp, which is
        // where gradientLeft begins.
        int thumbOffset = thumbX - thumbRadius - DensityUtils.dpToPx(context,60);
        // For example, gradientWidth 700 gives proportion 100, and an offset of 250 picks segment
        // 2 at position 50, halfway between colors[2] and colors[3].
        int colorChangeRegion = (thumbOffset / proportion);
        int setBackgroundRegionPosition = (thumbOffset % proportion);

        // At the right end the offset equals gradientWidth, which reaches segment 7, so the last
        // stop is returned.
        if(colorChangeRegion >= (colors.length -1))
            return colors[colors.length - 1];

        int baseColor = colors[colorChangeRegion];
        int offsetColor = colors[colorChangeRegion + 1];

        int aBase = Color.alpha(baseColor);
        int rBase = Color.red(baseColor);
        int gBase = Color.green(baseColor);
        int bBase = Color.blue(baseColor);

        int aOffset = Color.alpha(offsetColor);
        int rOffset = Color.red(offsetColor);
        int gOffset = Color.green(offsetColor);
        int bOffset = Color.blue(offsetColor);

        int a = interpolate(aBase, aOffset, proportion, setBackgroundRegionPosition);
        int r = interpolate(rBase, rOffset, proportion, setBackgroundRegionPosition);
        int g = interpolate(gBase, gOffset, proportion, setBackgroundRegionPosition);
        int b = interpolate(bBase, bOffset, proportion, setBackgroundRegionPosition);

        return Color.rgb(r, g, b);
    }

    private RectF getThumbRect()
    {
        return new RectF(
                thumbX - thumbRadius,
                DensityUtils.dpToPx(context,inset) - thumbRadius,
                thumbX + thumbRadius,
                DensityUtils.dpToPx(context,inset) + thumbRadius);

    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        switch (touchState)
        {
            // Before any touch, nothing is computed and the preview keeps its initial color.
            case 0:
                drawGradientBar(canvas);
                drawThumb(canvas);
                break;
            case 1:
                drawGradientBar(canvas);
                // Recomputed on every draw once touched, so the listener also fires on redraws
                // that do not come from a touch.
                currentColor = getCurrentColor();
                drawThumb(canvas);
                if(colorListener!=null){
                    colorListener.onColorChanged(currentColor);
                }
                break;
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int measuredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Width follows the parent's spec, while height is always 40dp.
        int measuredHeight = DensityUtils.dpToPx(context,40);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // 20dp / 2, so the thumb radius is 10dp, and the bar height is set equal to it.
        thumbRadius =  DensityUtils.dpToPx(context,20)/2;
        barHeight = thumbRadius;

        // inset * 2 + 20 is 60dp, the same 60dp used when clamping touches and in getCurrentColor;
        // the bar ends thumbRadius short of the right edge, e.g. at density 2 with w 600 this
        // gives a width of 440 and a left of 140, so it ends at 580.
        gradientWidth = w - barHeight*2 - DensityUtils.dpToPx(context,inset * 2 + 20);
        gradientLeft = thumbRadius + DensityUtils.dpToPx(context,inset * 2 + 20);
        // Centers the bar vertically on the line inset dp from the top.
        gradientTop = DensityUtils.dpToPx(context,inset)
                - (barHeight / 2);
        // The thumb starts at the left end of the bar.
        thumbX =  thumbRadius + DensityUtils.dpToPx(context,inset * 2 + 20);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent)
    {
        int touchAction = motionEvent.getAction();
        switch(touchAction)
        {
            case MotionEvent.ACTION_DOWN:
                // Clamped to gradientLeft through gradientLeft + gradientWidth, so getCurrentColor
                // always gets an offset between 0 and gradientWidth.
                thumbX = (int) motionEvent.getX();
                if (thumbX <= (thumbRadius + DensityUtils.dpToPx(context,60)))
                {
                    thumbX = thumbRadius + DensityUtils.dpToPx(context,60);
                }
                if (thumbX >= gradientWidth + thumbRadius +  DensityUtils.dpToPx(context,60))
                {
                    thumbX = gradientWidth + thumbRadius + DensityUtils.dpToPx(context,60);
                }
                // Only ACTION_DOWN switches drawing to live color updates.
                touchState = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                thumbX = (int) motionEvent.getX();
                if (thumbX <= (thumbRadius + DensityUtils.dpToPx(context,60)))
                {
                    thumbX = thumbRadius + DensityUtils.dpToPx(context,60);
                }
                if (thumbX >= gradientWidth + thumbRadius + DensityUtils.dpToPx(context,60))
                {
                    thumbX = gradientWidth + thumbRadius + DensityUtils.dpToPx(context,60);
                }
                break;
        }
        // Every action, ACTION_UP included, triggers a redraw.
        invalidate();
        // Returning true keeps the later move events of the same gesture coming to this view.
        return true;
    }

    public void setHeight(int height)
    {
        // Both values are replaced on the next onSizeChanged call.
        barHeight = height/2;
        thumbRadius = barHeight;
    }

    public void setOnColorChangerListener(OnColorChangeListener colorListener) {
        this.colorListener = colorListener;
    }

    public interface OnColorChangeListener{
        void onColorChanged(int color);
    }
}
