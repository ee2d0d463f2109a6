package com.obratra.base.adapter;

import java.util.List;

/** Another name for {@link RecyclerAdapter}. */
public abstract class CommonAdapter<T> extends RecyclerAdapter<T> {
    public CommonAdapter(List<T> list, int layoutId) {
        super(list, layoutId);
    }
}
