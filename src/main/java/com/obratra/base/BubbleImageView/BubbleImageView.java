/*
 * An AppCompatImageView with no behaviour of its own; both constructors pass straight to the
 * superclass.
 */
package com.obratra.base.BubbleImageView;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** Picture of a chat message bubble. */
public class BubbleImageView extends AppCompatImageView {

    public BubbleImageView(Context context) {
        super(context);
    }

    /**
     * The constructor that layout inflation calls, so the view can be declared in XML.
     */
    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
