/*
 * A ScrollView that passes each scroll change, with the new and previous offsets, to one optional
 * listener; setting a listener replaces the previous one.
 */
package com.obratra.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** ScrollView that reports each scroll change to a listener. */
public class ScrollView extends android.widget.ScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private OnScrollChangedListener scrollViewListener;

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(OnScrollChangedListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The parent runs first, then the listener gets this view and both positions; with no
        // listener nothing more happens.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
