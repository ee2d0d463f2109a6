/*
 * Grid of square image cells with at most three rows and three columns, shaped by the child count.
 * onMeasure picks the grid shape, derives one cell size from the width and spacing, and sets the
 * height from the row count. onLayout then places each child by index and attaches an
 * ImageClickListener that carries that index. Clicks go to a Function2 listener, which is a no-op
 * by default. The view listens to its own hierarchy changes, so removed children are pushed into a
 * weak-reference pool of five.
 */
package com.velritec.app.moudle.discovery.newdocument.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * 照片九宫格效果的实现。
 * 1.设置图片宽和高相等
 * 2.图片数量(1,2,3,4,5,6,7,8,9)随意
 */
public final class NineGridView extends ViewGroup implements ViewGroup.OnHierarchyChangeListener {
    private int rows;
    private int columns;
    private int spacing;
    private int cellHeight;
    private int cellWidth;
    private List<ImageView> imageViews;
    /**
     * Receives children removed from this view; once its five slots are used, further removals are
     * not kept.
     */
    private WeakRefPool<View> recycledViews;
    /**
     * Starts as NoOpImageClickListener.INSTANCE and stays non-null unless setMListener is given
     * null.
     */
    private Function2<? super Integer, ? super View, Unit> listener;
    private PictureAdapter adapter;

    private void computeGridSize(int count) {
        // Examples: 2 images give 1x2, 4 give 2x2, 5 or 6 give 2x3, and 7 or more give 3x3.
        if (count <= 3) {
            this.rows = 1;
            this.columns = count;
        } else if (count <= 6) {
            this.rows = 2;
            this.columns = 3;
            if (count == 4) {
                this.columns = 2;
            }
        } else {
            this.rows = 3;
            this.columns = 3;
        }
    }


    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        // Only views added through addViewInLayout are checked here.
        if (!(child instanceof ImageView)) {
            throw new ClassCastException("addView(View child) NineGridView只能放ImageView");
        } else {
            return super.addViewInLayout(child, index, params, preventRequestLayout);
        }
    }

    public final List<ImageView> getMImageViews() {
        return this.imageViews;
    }

    public final Function2<Integer, View, Unit>
    getMListener() {
        return (Function2<Integer, View, Unit>) this.listener;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        this.layoutChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = this.getChildCount();
        // With no children the default ViewGroup measure applies, and rows and columns keep their
        // previous values.
        if (count <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // 没有adapter时，按子View数量计算
            if (this.adapter == null) {
                // Rows and columns follow the current child count on every measure.
                this.computeGridSize(count);
            }

            // With an exact width spec this is that width; children are never measured, only
            // positioned by layoutChildren.
            int measuredWidth = resolveSizeAndState(this.getPaddingLeft() + this.getPaddingRight() + this.getSuggestedMinimumWidth(), widthMeasureSpec, 1);
            int width = measuredWidth - this.getPaddingLeft() - this.getPaddingRight();
            // 单元格宽度始终按三列计算
            int cellWidth = (width - (this.columns - 1) * this.spacing) / 3;
            // Cells are square. Example: an inner width of 312px, 3 columns and 6px spacing give
            // (312 - 12) / 3 = 100px; with 2 columns it is (312 - 6) / 3 = 102px.
            this.cellHeight = cellWidth;
            this.cellWidth = cellWidth;
            // Example: 2 rows of 100px cells with 6px spacing give 100 * 2 + 6 = 206px, plus the
            // vertical padding.
            int measuredHeight = this.cellHeight * this.rows + this.spacing * (this.rows - 1) + this.getPaddingTop() + this.getPaddingBottom();
            this.setMeasuredDimension(measuredWidth, measuredHeight);
        }

    }

    public final void setAdapter(PictureAdapter pictureAdapter) {
        pictureAdapter.getCount();
        throw null;
    }

    private void layoutChildren() {
        // Skips layout until a measure has set the grid shape, which keeps the row and column math
        // below from dividing by zero columns.
        if (this.rows > 0 && this.columns > 0) {
            int count = this.getChildCount();


            for (int i = 0 ; i < count; i++) {
                Ref.ObjectRef view = new Ref.ObjectRef();
                view.element = this.getChildAt(i);
                // Row-major order: with 3 columns, child 4 lands in row 1, column 1.
                int row = i / this.columns;
                int column = i % this.columns;
                int left = (this.cellWidth + this.spacing) * column + this.getPaddingLeft();
                int top = (this.cellHeight + this.spacing) * row + this.getPaddingTop();
                int right = left + this.cellWidth;
                int bottom = top + this.cellHeight;
                ((View) view.element).layout(left, top, right, bottom);
                // Each child gets fresh holders so its listener keeps its own index and view; the
                // listeners are replaced on every layout pass.
                Ref.IntRef ir = new Ref.IntRef();
                ir.element = i;
                ((View) view.element).setOnClickListener(new ImageClickListener(this, ir, view));
            }

        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (child != null) {
            // The result of add is ignored, so once five views are pooled, later removed views are
            // simply not kept.
            this.recycledViews.add(child);
            return;
        }
    }

    public final void setMListener(Function2<? super Integer, ? super View, Unit>
                                           listener) {
        this.listener = listener;
    }

    public final void setMImageViews(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    /**
     * Same as setMListener; the listener receives the clicked child's index and view.
     */
    public final void setOnImageClickListener(Function2<? super Integer, ? super View, Unit>
                                                      e) {
        this.setMListener(e);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Without this registration onChildViewRemoved would never be called.
        this.setOnHierarchyChangeListener((ViewGroup.OnHierarchyChangeListener) this);

        this.recycledViews = new WeakRefPool<>(5);

        Context viewContext = this.getContext();
        Resources resources = viewContext.getResources();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 4dp in pixels; the int cast truncates,
        // e.g. 10.5px becomes 10.
        float spacingPx = TypedValue.applyDimension(1, 4.0F, resources.getDisplayMetrics());
        this.spacing = (int) spacingPx;
        this.listener = NoOpImageClickListener.INSTANCE;
    }
}
