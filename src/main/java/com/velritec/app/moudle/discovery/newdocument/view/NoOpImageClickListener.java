/*
 * Do-nothing image-click callback that NineGridView installs in its constructor, so a click that
 * comes before setOnImageClickListener has no effect.
 */
package com.velritec.app.moudle.discovery.newdocument.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoOpImageClickListener extends Lambda implements Function2 {
    public static final NoOpImageClickListener INSTANCE = new NoOpImageClickListener();

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the index and casts the view before delegating, then returns Unit as a Kotlin
        // Function2 must.
        this.onItemClick(((Number)p1).intValue(), (View)p2);
        return Unit.INSTANCE;
    }

    // 默认不处理点击
    public final void onItemClick(int position, View view) {
    }

    NoOpImageClickListener() {
        super(2);
    }
}
