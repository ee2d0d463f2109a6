/*
 * Shows two tabs of people for one red packet mode, each tab a fragment filtered by usage status.
 * initIntent reads the mode and the starting tab from the launching intent, and initData then
 * builds the pager from them, so initIntent must run first or both fragments get mode -1. Views
 * are found once and kept in viewCache by id.
 */
package com.velritec.app.moudle.redpacket;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.ui.TabPagerAdapter;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;

public final class AgentRPGetActivity extends BaseActivity {
    /**
     * Stays -1 when the intent carries no value1 extra, and is passed unchanged to both fragments.
     */
    private int mode = -1;
    private HashMap viewCache;
    private int initialPage;

    public TabPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments;
    public String[] titles;


    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_agent_rpget);
    }

    @Override
    protected void initIntent() {
        super.initIntent();

        mode = getIntent().getIntExtra("value1", -1);
        initialPage = getIntent().getIntExtra("value2", 0);

    }

    @Override
    protected void initData() {
        super.initData();

        setupViewPager();

    }

    @Override
    protected void initListener() {
        super.initListener();

        ((TitleLayout) getCachedView(ViewIds.header_title)).setOnLeftImageViewClickListener(() -> finish());

    }

    private void setupViewPager() {

        titles = new String[]{"领取用户", "已用用户"};

        // Fragment order matches titles by index: index 0 lists UNUSED entries and index 1 USED
        // ones, so value2 = 1 opens the USED tab.
        fragments = CollectionsKt.arrayListOf(AgentRpGetFragment.companion.newInstance("UNUSED", mode)
                , AgentRpGetFragment.companion.newInstance("USED", mode));


        FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new TabPagerAdapter(fm, fragments, titles);
        ViewPager viewpager = (ViewPager) getCachedView(ViewIds.viewpager);
        viewpager.setAdapter(pagerAdapter);

        ((TabLayout) getCachedView(ViewIds.tab_top)).setupWithViewPager(viewpager);

        // Runs after setupWithViewPager so the tab strip follows the selection, and ViewPager
        // clamps an initialPage outside 0..1 into that range.
        viewpager.setCurrentItem(initialPage);
        viewpager.setOffscreenPageLimit(1);
    }

    /**
     * Memoizes findViewById per id. A null result is stored too, but get then returns null again,
     * so the next call for that id repeats the lookup.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }

        return view;
    }

}
