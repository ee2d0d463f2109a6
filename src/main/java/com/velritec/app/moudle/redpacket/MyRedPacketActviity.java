/*
 * Shows the user's red packets in two tabs, ongoing and ended, each backed by a RedPacketFragment
 * created for the ACTIVE or CLOSED status. initLayout sets the content view, initViews builds the
 * fragments, the pager adapter and the tab strip, and initListeners gives the header's left image
 * a MyRedPacketBackListener. Every view lookup goes through findCachedView, which keeps found
 * views by id.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyRedPacketActviity extends BaseActivity {
    public ArrayList<Fragment> fragments;

    public String[] titles;

    public TabPagerAdapter pagerAdapter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * These status strings go to RedPacketFragment.newInstance; the fragment sends enabled TRUE
     * for ACTIVE and FALSE for any other value.
     */
    private static final String activeStatus = "ACTIVE";
    private static final String closedStatus = "CLOSED";
    /**
     * The page shown first keeps its default of 0 here, so the pager opens on the ongoing tab.
     */
    private int currentItem;
    /**
     * Maps each view id to the View found for it; the map is created on the first findCachedView
     * call.
     */
    private HashMap viewCache;
    public static final Companion companion = new Companion(null);

    private final void initTabs() {
        // Titles and fragments are in the same order: index 0 is the ACTIVE tab and index 1 the
        // CLOSED tab.
        this.titles = new String[]{"进行中", "已结束"};
        this.fragments = CollectionsKt.arrayListOf(new Fragment[]{RedPacketFragment.Companion.newInstance(activeStatus), RedPacketFragment.Companion.newInstance(closedStatus)});
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        ArrayList<Fragment> fragmentList = this.fragments;
        if (fragmentList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentArray");
        }

        String[] titleList = this.titles;
        if (titleList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleArray");
        }

        this.pagerAdapter = new TabPagerAdapter(fragmentManager, fragmentList, titleList);
        ViewPager viewPager = (ViewPager) this.findCachedView(ViewIds.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewpager");
        TabPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerSlidingTabStripAdapter");
        }

        viewPager.setAdapter(adapter);
        ((TabLayout) this.findCachedView(ViewIds.tab_top)).setupWithViewPager((ViewPager) this.findCachedView(ViewIds.viewpager));
        viewPager = (ViewPager) this.findCachedView(ViewIds.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewpager");
        viewPager.setCurrentItem(this.currentItem);

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void readIntent() {
        super.readIntent();

    }

    @Override
    protected void initListeners() {
        ((TitleLayout) this.findCachedView(ViewIds.header_title)).setOnLeftImageViewClickListener(new MyRedPacketBackListener(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // initTabs looks up the pager and tab views, so it depends on the content view that
        // initLayout sets.
        this.initTabs();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        this.setContentView(R.layout.activity_my_red_packet_actviity);
    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are the boxed view ids. A lookup that finds nothing stores null, and because get
        // then returns null again, that id is searched anew on each call.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
