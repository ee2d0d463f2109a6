package com.velritec.app.imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obratra.base.imagepicker.loader.ImageLoader;
import com.velritec.app.R;

/**
 * The image picker's loader: Glide draws a file path or an address, with the default picture
 * while it loads or when it fails.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void display(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path)
                .apply(new RequestOptions().placeholder(R.drawable.default_app).error(R.drawable.default_app))
                .into(imageView);
    }
}
