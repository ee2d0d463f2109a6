/*
 * Supplies a row's example-name TextView on demand. Each invoke asks the BaseViewHolder given at
 * construction for the view by id and casts it, so the lookup waits until it is called.
 */
package com.velritec.app.moudle.index;

import android.widget.TextView;

import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExampleNameViewLazy extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder finder;

    ExampleNameViewLazy(BaseViewHolder v) {
        super(0);
        this.finder = v;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.finder.getView(R.id.tv_example_name);
    }
}
