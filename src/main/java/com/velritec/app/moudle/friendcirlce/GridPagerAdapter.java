/*
 * Pages a fixed list of prebuilt GridViews in a ViewPager. Each page is added to the pager when
 * instantiated and removed when destroyed, and the GridView itself serves as the page key.
 */
package com.velritec.app.moudle.friendcirlce;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

public class GridPagerAdapter extends PagerAdapter {

	private List<GridView> views;

	public GridPagerAdapter(List<GridView> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This identity check works because instantiateItem returns the very view it added.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		((ViewPager) container).addView(views.get(position));
		return views.get(position);
	}

}
