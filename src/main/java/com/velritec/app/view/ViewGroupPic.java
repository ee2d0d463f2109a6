/*
 * Lays out picture cells as a grid of square cells, three per row, each holding one ImageView and
 * sized from the width the group is given. setPictures rebuilds the cells from a list of Picture
 * or Pictures objects. Each cell's click handler is given this group and the cell's index, and
 * listenerHub holds the listener set through setOnItemClickListener.
 */
package com.velritec.app.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Picture;
import com.velritec.app.datamodel.offlineauditor.Pictures;
import com.velritec.app.util.AppUtils;

import java.util.List;

/**
 * 九宫格图片：每行 3 张方图，点击时以位置回调 listenerHub
 */
public class ViewGroupPic extends ViewGroup {
    private static final int COLUMNS = 3;
    /**
     * Null until setOnItemClickListener is called; package-private, so classes in this package can
     * read it.
     */
    OnItemClickListener listenerHub;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnPicClickListener extends OnItemClickListener {
        void onPicClick(int position);

        /**
         * Implementers of OnPicClickListener write only onPicClick; onItemClick passes the same
         * position on to it.
         */
        @Override
        default void onItemClick(int position) {
            onPicClick(position);
        }
    }

    public interface PicClickListener extends OnPicClickListener {
    }

    public ViewGroupPic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listenerHub = listener;
    }

    /**
     * 为每张图放一个格子；load 为 false 时只显示占位图（列表滚动中不加载）
     */
    public void setPictures(Activity activity, List<?> pictures, boolean load) {
        removeAllViews();
        for (int i = 0; i < pictures.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Inside this class the nested PicClickListener interface hides the top-level class of
            // that name, so the class is named in full.
            imageView.setOnClickListener(new com.velritec.app.view.PicClickListener(this, i));
            addView(imageView);
            // With load false every cell shows only the placeholder; when loading, the same
            // drawable is handed to loadImage as the placeholder.
            if (load) {
                AppUtils.Companion.loadImage(activity, uriOf(pictures.get(i)), imageView, R.drawable.default_app);
            } else {
                imageView.setImageResource(R.drawable.default_app);
            }
        }
    }

    /**
     * Anything that is not a Picture is cast to Pictures, so any other element type throws
     * ClassCastException.
     */
    private static String uriOf(Object picture) {
        if (picture instanceof Picture) {
            return ((Picture) picture).getPictureUri();
        }
        return ((Pictures) picture).getPictureUri();
    }

    /**
     * Integer division drops the remainder: width 1000 gives cells of 333 px and leaves 1 px
     * unused on the right.
     */
    private int cellSize(int width) {
        return width / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Every child is measured at exactly one cell in both directions, whatever its image size.
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rounds up to whole rows: 7 pictures give (7 + 2) / 3 = 3 rows, so height 999 at width
        // 1000; no pictures give height 0.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, rows * cell);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cell i goes to column i % 3 and row i / 3, so i = 4 sits at left 333, top 333 when
            // cells are 333 px.
            int left = (i % COLUMNS) * cell;
            int top = (i / COLUMNS) * cell;
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
