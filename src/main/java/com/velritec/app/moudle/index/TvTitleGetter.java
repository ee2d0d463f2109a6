package com.velritec.app.moudle.index;

import android.widget.TextView;

/**
 * 获取控件
 */
final class TvTitleGetter extends e.c.b.j<TextView> implements e.c.a.a_2<TextView> {
    final com.obratra.base.adapter.BaseViewHolder viewHolder;

    /**
     * Returns the tv_title view of the bound row. The cast requires the layout to declare it as a
     * TextView.
     */
    @Override
    public final TextView c() {
        return (TextView) this.viewHolder.getView(com.velritec.app.R.id.tv_title);
    }

    TvTitleGetter(com.obratra.base.adapter.BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }
}
