package com.velritec.app.moudle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The marker column of a timeline row: a dot with a line above it (except on the first row) and
 * a line below it (except on the last row).
 */
public class TimelineView extends View {
    public static final int NORMAL = 0, BEGIN = 1, END = 2, ONLY_ONE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean startLine = true, endLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#CCCCCC"));
    }

    /** The row kind for the position in a list of the given size. */
    public static int getViewType(int position, int count) {
        if (count == 1) return ONLY_ONE;
        if (position == 0) return BEGIN;
        if (position == count - 1) return END;
        return NORMAL;
    }

    /** Which lines to draw for a row kind from getViewType. */
    public void initLine(int viewType) {
        startLine = viewType == NORMAL || viewType == END;
        endLine = viewType == NORMAL || viewType == BEGIN;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(getWidth(), getHeight()) / 6f;
        paint.setStrokeWidth(2f);
        if (startLine) canvas.drawLine(cx, 0, cx, cy - r, paint);
        if (endLine) canvas.drawLine(cx, cy + r, cx, getHeight(), paint);
        canvas.drawCircle(cx, cy, r, paint);
    }
}
