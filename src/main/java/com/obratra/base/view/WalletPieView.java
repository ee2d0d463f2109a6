/*
 * Draws an animated pie chart with a white center hole in a fixed 170 dp square. setValues stores
 * the values, resets every slice's sweep to 0 and records whether any value is positive. onDraw
 * then builds the pie bounds once, and drawPie grows each slice by up to 3 degrees per frame
 * toward its share of 360 degrees. When no values are set, or none is positive, it draws a plain
 * colored disc with the same hole instead.
 */
package com.obratra.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obratra.base.util.DensityUtils;

/**
 * @Description: 钱包饼图
 */

public class WalletPieView extends View {

    /**
     * Slice i is filled with sliceColors[i], and the first entry also colors the empty-state disc.
     */
    public static final int[] sliceColors = {Color.parseColor("#f56950"),
            Color.parseColor("#fbb226"), Color.parseColor("#24a3e3"), Color.parseColor("#70c53e"),
            Color.parseColor("#8150f5"), Color.parseColor("#cfe206"), Color.parseColor("#ed52c5"),
            Color.parseColor("#ead200"), Color.parseColor("#00dec9"), Color.parseColor("#0042dc"),
            Color.parseColor("#d40000"), Color.parseColor("#f5915e"), Color.parseColor("#1b9ac7"),
            Color.parseColor("#0da96d"), Color.parseColor("#00d7e9")};
    private Paint fillPaint;
    private int diameter;
    private RectF pieRect;
    private int measuredSize;
    private float[] values = null;
    /**
     * The current animated sweep of each slice in degrees, reset to 0 by setValues.
     */
    private float[] sweepAngles;
    private Paint textPaint;
    private Context context;
    private boolean isEmpty = true;
    private boolean rectInitialized;

    public WalletPieView(Context context) {
        this(context, null);
    }

    private void initPaints() {

        fillPaint = new Paint();
        pieRect = new RectF();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(24);
    }

    private void drawPie(Canvas canvas) {
        // 80 dp serves as the x of the center circles; it matches the horizontal center of
        // pieRect, which spans 30 to 130 dp.
        float radius = DensityUtils.dpToPx(context, 80);
        // Half of the 170 dp size, so 85 dp, which is the vertical center of pieRect (35 to 135
        // dp).
        float y = diameter / 2;

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        float startAngle = 0;
        float sum = 0;

        if (values != null && !isEmpty) {

            for (int i = 0; i < values.length; i++) {
                sum = sum + values[i];
            }

            // Each start angle moves on by the slice's full target, not its current sweep, so
            // slices grow in place from fixed starts. With values {1, 3} the targets are 90 and
            // 270 degrees; after 10 frames slice 0 covers 0 to 30 and slice 1 covers 90 to 120.
            for (int i = 0; i < values.length; i++) {
                fillPaint.setColor(sliceColors[i]);
                if (sweepAngles[i] < calcSweepAngle(sum, values[i])) {
                    sweepAngles[i] = Math.min(sweepAngles[i] + 3, calcSweepAngle(sum, values[i]));
                }

                //绘制区域
                canvas.drawArc(pieRect, startAngle, sweepAngles[i], true, fillPaint);
                startAngle += calcSweepAngle(sum, values[i]);

                //刷新
                invalidate();
            }

            // A white 12 dp circle drawn over the center forms the hole.
            fillPaint.setColor(Color.WHITE);
            canvas.drawCircle(radius, y, DensityUtils.dpToPx(context, 12), fillPaint);

        } else {
            fillPaint.setColor(sliceColors[0]);
            canvas.drawCircle(radius, y, DensityUtils.dpToPx(context, 50), fillPaint);
            fillPaint.setColor(Color.WHITE);
            canvas.drawCircle(radius, y, DensityUtils.dpToPx(context, 12), fillPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initRect(canvas);
        drawPie(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The measure specs are not used, so the view always measures as a 170 dp square.
        diameter = DensityUtils.dpToPx(context, 170);
        measuredSize = diameter;
        setMeasuredDimension(measuredSize, measuredSize);
    }

    public WalletPieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
    }

    public WalletPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initRect(Canvas canvas) {
        // Built only on the first draw, as a 100 dp square inside the 170 dp view.
        if (!rectInitialized) {
            pieRect = new RectF(DensityUtils.dpToPx(context, 30), DensityUtils.dpToPx(context, 35), DensityUtils.dpToPx(context, 130), DensityUtils.dpToPx(context, 135));

            rectInitialized = true;
        }
    }

    /**
     * Expects a non-null array. Any positive entry makes the chart non-empty, and every call
     * restarts the animation from zero sweeps.
     */
    public void setValues(float[] values) {
        this.values = values;
        sweepAngles = new float[values.length];
        isEmpty = true;
        for (int i = 0; i < values.length; i++) {
            sweepAngles[i] = 0;
            if (values[i] > 0) {
                isEmpty = false;
            }
        }
        invalidate();
    }

    private float calcSweepAngle(float sum, float value) {
        // Converts a value to its share of 360 degrees: 25 out of a sum of 100 gives 90.
        return value / sum * 360.0f;
    }

}
