/*
 * RecyclerView decoration that leaves a fixed 10dp gap under every item, converting the dp value
 * to pixels once when it is constructed.
 */
package com.velritec.app.moudle.discovery.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obratra.base.util.DensityUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    public SpaceItemDecoration(Context context) {
        // Computed once here and reused for every item, including the last one, which also gets
        // the bottom gap.
        spacing = DensityUtils.dpToPx(context, 10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //每个Item只在底部留出间距
        outRect.set(0, 0, 0, spacing);
    }
}
