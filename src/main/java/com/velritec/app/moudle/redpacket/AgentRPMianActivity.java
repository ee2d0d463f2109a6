/*
 * Lists red packets in three tabs, each an AgentRpFragment given its own filter string. initData
 * wires the fragments into a ViewPager and links the TabLayout to it, and the title bar's back
 * arrow is handed to AgentRpMainTitleListener. Views are looked up once and kept in viewCache.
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

public final class AgentRPMianActivity extends BaseActivity {
    private HashMap viewCache;

    public TabPagerAdapter pagerAdapter;
    private int initialPage;

    public ArrayList<Fragment> fragments;
    public String[] titles;


    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_agent_rpmian);
    }

    @Override
    protected void initData() {
        super.initData();

        setupViewPager();

    }

    @Override
    protected void initListener() {
        ((TitleLayout) getCachedView(ViewIds.header_title)).setOnLeftImageViewClickListener(new AgentRpMainTitleListener(this));
    }

    private void setupViewPager() {

        titles = new String[]{"全部", "进行中", "已结束"};

        // Filters pair with titles by index: an empty string for the first tab, "TRUE" for the
        // second and "FALSE" for the third.
        fragments = CollectionsKt.arrayListOf(AgentRpFragment.companion.newInstance("")
                , AgentRpFragment.companion.newInstance("TRUE")
                , AgentRpFragment.companion.newInstance("FALSE"));


        FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new TabPagerAdapter(fm, fragments, titles);
        ViewPager viewpager = (ViewPager) getCachedView(ViewIds.viewpager);
        viewpager.setAdapter(pagerAdapter);

        ((TabLayout) getCachedView(ViewIds.tab_top)).setupWithViewPager(viewpager);

        // Nothing in this class assigns initialPage, so the pager opens on tab 0.
        viewpager.setCurrentItem(initialPage);
        // Keeps one page on each side of the current one alive, so with three tabs the middle tab
        // holds all three fragments.
        viewpager.setOffscreenPageLimit(1);


    }

    /**
     * Same id-keyed cache as the other screens. A null lookup is stored but retried, since get
     * returns null for it.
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
