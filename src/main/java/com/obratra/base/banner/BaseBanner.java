/*
 * Shows a list as pages of a ViewPager, with a row of dots laid over the bottom edge. setSource
 * installs a fresh PagerAdapter whose pages come from the subclass's createItemView, and redraws
 * the dots. Each page change redraws them with the current page marked. startScroll posts a task
 * on the main thread that advances one page every PERIOD milliseconds and wraps to the first page.
 * pauseScroll and detaching from the window remove that task. Setters return the subclass type T
 * so calls can be chained.
 */
package com.obratra.base.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obratra.base.adapter.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging banner over a list of items: subclasses make each page's view (createItemView), the
 * banner pages through them, optionally by itself every few seconds, with dots below.
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends FrameLayout {

    /**
     * Delay between automatic page moves, in milliseconds.
     */
    private static final long PERIOD = 3000;

    protected Context context;
    protected List<E> list = new ArrayList<>();
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Bound to the main looper, so scrollTask always runs on the UI thread and may touch the
     * pager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read only in startScroll, so a change takes effect at the next startScroll.
     */
    private boolean autoScroll = true;
    private RecyclerAdapter.OnItemClickListener onItemClickListener;

    /**
     * Advances one page and reposts itself, so it repeats until removed. With 3 pages on page 2,
     * (2 + 1) % 3 = 0 wraps to the first. With one page or none it neither moves nor reposts, so
     * the loop stops.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (list.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % list.size());
                handler.postDelayed(this, PERIOD);
            }
        }
    };

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        viewPager = new ViewPager(context);
        // The pager is added first and the dots after, so the dots are drawn on top of the pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(indicator, lp);
        // Keeps the dots in step with every page change, whether from a swipe or from scrollTask.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /** The view of the page at a position of list. */
    public abstract View createItemView(int position);

    @SuppressWarnings("unchecked")
    public T setSource(List<E> source) {
        // A null source becomes an empty list. Otherwise the banner keeps and reads the caller's
        // list object itself.
        list = source == null ? new ArrayList<E>() : source;
        // A new adapter on each call makes the pager rebuild every page from the new list.
        viewPager.setAdapter(new BannerAdapter());
        // The dots are redrawn with the first page marked.
        updateIndicator(0);
        return (T) this;
    }

    public T setPictures(List<E> source) {
        return setSource(source);
    }

    public T setData(List<E> source) {
        return setSource(source);
    }

    @SuppressWarnings("unchecked")
    public T setAutoScrollEnable(boolean enable) {
        autoScroll = enable;
        return (T) this;
    }

    public T setAutoScroll(boolean enable) {
        return setAutoScrollEnable(enable);
    }

    public T setAutoPlay(boolean enable) {
        return setAutoScrollEnable(enable);
    }

    @SuppressWarnings("unchecked")
    public T setIndicatorShow(boolean show) {
        indicator.setVisibility(show ? VISIBLE : GONE);
        return (T) this;
    }

    public T setIndicatorVisible(boolean show) {
        return setIndicatorShow(show);
    }

    /** Starts paging by itself when auto scroll is on. */
    public void startScroll() {
        // Removing first means repeated calls never stack several tasks, so the speed stays one
        // page per PERIOD.
        handler.removeCallbacks(scrollTask);
        if (autoScroll) {
            // The first move comes PERIOD after the call, not at once.
            handler.postDelayed(scrollTask, PERIOD);
        }
    }

    public void startPlay() {
        startScroll();
    }

    public void pauseScroll() {
        handler.removeCallbacks(scrollTask);
    }

    @SuppressWarnings("unchecked")
    public T setOnItemClickL(RecyclerAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
        return (T) this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the repeating task, so the handler no longer holds the detached banner.
        pauseScroll();
    }

    /**
     * Removes and rebuilds every dot on each call, one per item, so the dot count follows the list
     * size.
     */
    private void updateIndicator(int current) {
        indicator.removeAllViews();
        // Six density-independent pixels: at density 2.0 that gives 12px dots with 6px side
        // margins and 12px above and below.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? Color.WHITE : Color.GRAY);
            dot.setBackgroundDrawable(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, lp);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so the match is by
            // identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = createItemView(position);
            // The tap reports the position the page was built for.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            // The page must be added to the container here, since the pager does not add it
            // itself.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
