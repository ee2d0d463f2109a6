/*
 * Pager adapter that builds one page per Picture. Each page inflates item_pager_image and loads
 * the picture's URI into its PhotoView with Glide, using the app's default request options. An
 * ImageLoadListener hides the page's spinner when the load ends. The page's root view is the key
 * object, so instantiateItem returns it, destroyItem removes it and isViewFromObject compares
 * against it.
 */
package com.velritec.app.moudle.publics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Picture;
import com.velritec.app.util.AppUtils;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PicturePagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<Picture> pictures;

    public PicturePagerAdapter(Context mContext, List<Picture> pictures) {
        this.context = mContext;
        this.pictures = pictures;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * The count follows the list passed to the constructor, which is kept as the same reference.
     */
    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with attachToRoot false because it is added to the container by
        // hand below.
        final View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
        final PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
        final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
        // position must be a valid index into pictures, or get throws.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(pictures.get(position).getPictureUri());
        requestBuilder.apply(AppUtils.Companion.getDefaultRequestOptions());
        requestBuilder.listener(new ImageLoadListener(this, spinner, imageView));
        requestBuilder.into(imageView);
        ((ViewPager) container).addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key.
        return view.equals(object);
    }
}
