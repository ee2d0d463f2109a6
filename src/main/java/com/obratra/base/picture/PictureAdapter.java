package com.obratra.base.picture;

import com.obratra.base.adapter.RecyclerAdapter;

/** Holds the picture-tap listener type of the banners. */
public final class PictureAdapter {
    public interface OnItemClickListener extends RecyclerAdapter.OnItemClickListener {
    }
}
