package com.obratra.base.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/** Draws an image (a file path or an address) into a view at about the given size. */
public interface ImageLoader extends Serializable {
    void display(Activity activity, String path, ImageView imageView, int width, int height);
}
