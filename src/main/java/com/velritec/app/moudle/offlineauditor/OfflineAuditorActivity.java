/*
 * Builds a tabbed review screen. Three OfflineAuditorListFragment pages, for the PENDING, APPROVED
 * and REJECTED statuses, are placed in a ViewPager through TabPagerAdapter. A TabLayout is set up
 * from that pager. The title bar gets a middle title and a back-icon listener. Views are found
 * through findCachedViewById, which only works after initContentView has set the layout.
 */
package com.velritec.app.moudle.offlineauditor;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.ui.TabPagerAdapter;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineAuditorActivity extends BaseActivity {
    /**
     * The order of this list is the tab order: the fragment at each index pairs with the title at
     * the same index in tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList();
    private HashMap viewCache;
    private TabPagerAdapter pagerAdapter;
    /**
     * Holds three titles, one per fragment added in initViews and in the same order.
     */
    private final String[] tabTitles = new String[]{"待审核", "已通过", "已驳回"};

    @Override
    protected void initViews() {
        super.initViews();
        this.fragments.add(OfflineAuditorListFragment.Companion.newInstance("PENDING"));
        this.fragments.add(OfflineAuditorListFragment.Companion.newInstance("APPROVED"));
        this.fragments.add(OfflineAuditorListFragment.Companion.newInstance("REJECTED"));
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.fragments, this.tabTitles);
        ViewPager viewpager = (ViewPager) findCachedViewById(ViewIds.viewpager);
        TabPagerAdapter tabPagerAdapter = this.pagerAdapter;
        if (tabPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        viewpager.setAdapter(tabPagerAdapter);
        ViewPager viewpager2 = (ViewPager) findCachedViewById(ViewIds.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(viewpager2, "viewpager");
        // A limit of 3 keeps all three pages alive, so no page is torn down while switching tabs.
        viewpager2.setOffscreenPageLimit(3);
        ((TabLayout) findCachedViewById(ViewIds.tab_top)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewpager));
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        ((TitleLayout) findCachedViewById(ViewIds.titleView)).setMidText("注册审核");
        ((TitleLayout) findCachedViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new OfflineAuditorBackListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Every view looked up in initViews and initTitle comes from this layout.
        setContentView(R.layout.public_vpoftab_layout);
    }

    /**
     * An id that resolves to null is cached as null, but a null from the map counts as a miss, so
     * that id is searched again on each call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
