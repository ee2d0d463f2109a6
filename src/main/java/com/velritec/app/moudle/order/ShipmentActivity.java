/*
 * Shows three OrderListFragment2 tabs, built with a null status, NON_SHIPPED and SHIPPED, in a
 * ViewPager bound to a TabLayout. The starting tab comes from the type extra. The constructor
 * fixes the titles, and initView creates the fragments, sets the title text and attaches the back
 * handler. Views come from a lazily built id cache.
 */
package com.velritec.app.moudle.order;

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

public final class ShipmentActivity extends BaseActivity {
   private TabPagerAdapter pagerAdapter;
   private int initialTab;
   private HashMap viewCache;
   /**
    * Three fixed titles that match, one for one and in order, the three fragments added in
    * initView.
    */
   private final String[] titles;
   private final ArrayList<Fragment> fragments;

   // Looks up a view by id and caches it for later calls.
   public View findCachedView(int id) {
      // The cache map is created on the first lookup.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      // A null result is cached as null, so an id missing from the layout is looked up again on
      // each call.
      if((view = (View)this.viewCache.get(Integer.valueOf(id))) == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected void initView() {
      super.initView();
      // The order here must match titles, so the null-status fragment sits under the first title.
      this.fragments.add(OrderListFragment2.Companion.newInstance((String)null));
      this.fragments.add(OrderListFragment2.Companion.newInstance("NON_SHIPPED"));
      this.fragments.add(OrderListFragment2.Companion.newInstance("SHIPPED"));
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      ArrayList<Fragment> fragmentList = this.fragments;
      String[] tabTitles = this.titles;
      this.pagerAdapter = new TabPagerAdapter(fragmentManager, fragmentList, tabTitles);
      ViewPager viewPager = (ViewPager)this.findCachedView(ViewIds.viewpager);
      TabPagerAdapter adapter = this.pagerAdapter;

      // The adapter is set before setupWithViewPager so the TabLayout can build its tabs from it.
      viewPager.setAdapter(adapter);
      ((TabLayout)this.findCachedView(ViewIds.tab_top)).setupWithViewPager((ViewPager)this.findCachedView(ViewIds.viewpager));
      viewPager = (ViewPager)this.findCachedView(ViewIds.viewpager);
      viewPager.setOffscreenPageLimit(0);
      viewPager = (ViewPager)this.findCachedView(ViewIds.viewpager);
      // ViewPager clamps the index to the page range, so a type extra of 5 opens the third tab.
      viewPager.setCurrentItem(this.initialTab);
      ((TitleLayout)this.findCachedView(ViewIds.titleView)).setMidText("下级提货");
      ((TitleLayout)this.findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new ShipmentBackListener(this));
   }

   @Override
   protected void readIntentExtras() {
      super.readIntentExtras();
      // With no type extra the activity opens on tab 0.
      this.initialTab = this.getIntent().getIntExtra("type", 0);
   }

   @Override
   protected void initLayout() {
      super.initLayout();
      this.setContentView(R.layout.activity_shipment_layout);
   }

   public ShipmentActivity() {
      String[] tabTitles = new String[]{"全部", "待发货", "已发货"};
      this.titles = tabTitles;
      this.fragments = new ArrayList<>();
   }
}
