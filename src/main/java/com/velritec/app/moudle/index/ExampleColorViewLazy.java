/*
 * Supplies a row's example-color CircleView on demand. invoke asks the BaseViewHolder given at
 * construction for the view with that id and casts it, so the lookup happens only when invoke
 * runs.
 */
package com.velritec.app.moudle.index;

import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.CircleView;
import com.velritec.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExampleColorViewLazy extends Lambda<CircleView> implements Function0<CircleView> {
    final BaseViewHolder finder;

    ExampleColorViewLazy(BaseViewHolder v) {
        super(0);
        this.finder = v;
    }

    @Override
    public final CircleView invoke() {
        return (CircleView) this.finder.getView(R.id.iv_example_color);
    }
}
