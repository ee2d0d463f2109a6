/*
 * Builds a swipeable gallery from the intent's image addresses. onCreate reads the extras and
 * installs UrlPagerAdapter, which makes one PhotoView per page and lets Glide load that page's
 * address into it. It then registers PreviewPageChangeListener and jumps to the starting page. The
 * listener is given this activity, so getUrls and getView2 give it the shared url list and the
 * views it updates.
 */
package com.velritec.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velritec.app.R;
import com.velritec.app.ViewIds;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages through the pictures of a payment proof ("urls"), starting at "index", with the proof's
 * "memo" below and a "n/total" counter that PreviewPageChangeListener keeps current.
 */
public final class SimplePreviewActivity extends Activity {
    private ArrayList<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simplepreview_start);
        // This extra is required: without it, getCount and the counter below fail on urls.size().
        urls = getIntent().getStringArrayListExtra("urls");
        // Zero-based start page, 0 when the extra is absent.
        int index = getIntent().getIntExtra("index", 0);
        ((TextView) getView2(ViewIds.txt_content)).setText(getIntent().getStringExtra("memo"));
        ViewPager pager = (ViewPager) getView2(ViewIds.viewpager);
        pager.setAdapter(new UrlPagerAdapter());
        pager.addOnPageChangeListener(new PreviewPageChangeListener(this));
        // The counter below is one-based: index 2 with five urls shows "3/5".
        pager.setCurrentItem(index);
        ((TextView) getView2(ViewIds.txt_index)).setText((index + 1) + "/" + urls.size());
    }

    public View getView2(int id) {
        return findViewById(id);
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    /** One zoomable page per url. */
    private final class UrlPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the PhotoView that instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(SimplePreviewActivity.this).load(urls.get(position)).into(photoView);
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Drops the page's view from the pager once it leaves the range of kept pages.
            container.removeView((View) object);
        }
    }
}
