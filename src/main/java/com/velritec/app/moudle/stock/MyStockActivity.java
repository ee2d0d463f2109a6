/*
 * Builds the stock screen: a ViewPager of tab fragments with a tab strip above it, and a title bar
 * whose left and right buttons get their own listeners. The first tab always holds a
 * StockFragment. A PHYSICAL item tab and a TODELIVER list tab are added only when the current
 * user's system config enables united or kept inventory; otherwise the tab strip is hidden. All
 * views are reached through a per-activity cache keyed by id.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.ui.TabPagerAdapter;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class MyStockActivity extends BaseActivity {
    /**
     * Tab titles in page order; the adapter receives all three even when only one fragment is
     * added.
     */
    private final String[] titles = new String[]{"库存量对比", "实物库存", "下级库存"};
    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private HashMap viewCache;

    public static final Activity getActivity(MyStockActivity myStockActivity) {
        return myStockActivity.activity;
    }

    @Override
    protected void initData() {
        super.initData();
        fragments.add(new StockFragment());
        // Either config flag leads to the same two extra tabs. The null checks send a missing user
        // or config to the single-tab branch.
        if (MbbApplication.Companion.getAppContext().getCurrentUser() != null && MbbApplication.Companion.getAppContext().getCurrentUser().getSystemConfig() != null && MbbApplication.Companion.getAppContext().getCurrentUser().getSystemConfig().isUnitedInventoryNeeded()) {
            fragments.add(StockItemFragment.Companion.newInstance("PHYSICAL"));
            fragments.add(StockListFragment.Companion.newInstance("TODELIVER"));
        }else if (MbbApplication.Companion.getAppContext().getCurrentUser() != null && MbbApplication.Companion.getAppContext().getCurrentUser().getSystemConfig() != null && MbbApplication.Companion.getAppContext().getCurrentUser().getSystemConfig().isHaveKeptInventory()) {
            fragments.add(StockItemFragment.Companion.newInstance("PHYSICAL"));
            fragments.add(StockListFragment.Companion.newInstance("TODELIVER"));
        }else {
            ViewUtils.gone((TabLayout) findCachedViewById(ViewIds.tab_top));
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((ViewPager) findCachedViewById(ViewIds.viewpager)).setAdapter(pagerAdapter);
        ((TabLayout) findCachedViewById(ViewIds.tab_top)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewpager));
        ((ViewPager) findCachedViewById(ViewIds.viewpager)).setOffscreenPageLimit(3);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((TitleLayout) findCachedViewById(ViewIds.header_title)).setOnLeftImageViewClickListener(new MyStockBackListener(this));
        ((TitleLayout) findCachedViewById(ViewIds.header_title)).setOnRightImageViewClickListener(new MyStockRightListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_mystock_layout);
    }

    /**
     * Looks a view up once and keeps it in a map created on first use. A null result is stored
     * too, but it reads back as a miss, so that id is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
