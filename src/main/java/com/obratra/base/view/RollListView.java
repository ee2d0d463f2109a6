package com.obratra.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** List that shows all its rows inside a scrolling parent. */
public class RollListView extends QListView {

    public RollListView(Context context) {
        super(context);
    }

    public RollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
