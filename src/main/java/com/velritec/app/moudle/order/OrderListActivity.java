/*
 * Builds a tabbed order list. Intent extras choose the starting tab and the order type. initData
 * then picks the title, the tab titles and one OrderListFragment per tab, and a TabPagerAdapter
 * binds them to the ViewPager and TabLayout. Type 1 uses the order list path, with an extra audit
 * tab when the current user's config enables offline payment. Any other type uses the upgrade
 * shipping list path with three tabs. Views come from a lazily built id-to-view cache.
 */
package com.velritec.app.moudle.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.ui.TabPagerAdapter;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class OrderListActivity extends BaseActivity {
   /**
    * Index of the tab to open first, taken from the value1 extra; 0 when the extra is absent.
    */
   private int initialTab;
   private String[] titles;
   private TabPagerAdapter pagerAdapter;
   private HashMap viewCache;
   /**
    * Selects the branch in initData. It stays 1 unless the value2 extra gives another value.
    */
   private long orderType = 1L;
   private ArrayList<Fragment> fragments = new ArrayList<>();

   // Looks up a view by id and caches it for later calls.
   public View findCachedView(int id) {
      // The cache map is created on the first lookup.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      // A missing view is stored as null, and a null entry reads the same as no entry. Ids that
      // are not in the layout are therefore looked up again on every call.
      if((view = (View)this.viewCache.get(Integer.valueOf(id))) == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected void initData() {
      super.initData();
      if(this.orderType == (long)1) {
         ((TitleLayout)this.findCachedView(ViewIds.titleView)).setMidText("下级订单");
         User user = MbbApplication.Companion.getAppContext().getCurrentUser();
         // A null user or a null config falls through to the four-tab list.
         SystemCofig systemConfig;
         // Offline payment adds a tab for orders waiting for audit.
         if(user != null && (systemConfig = user.getSystemConfig()) != null && systemConfig.isOfflinePayment()) {
            this.titles = new String[]{"全部", "待付款", "待审核", "待发货", "已发货"};
            // Titles and fragments are added in the same order, so title i labels fragment i. The
            // first tab passes a null status; the others pass a status key.
            this.fragments.add(OrderListFragment.Companion.newInstance((String)null, "/platform/supplier/v4/order/list"));
            this.fragments.add(OrderListFragment.Companion.newInstance("UNPAID", "/platform/supplier/v4/order/list"));
            this.fragments.add(OrderListFragment.Companion.newInstance("PENDING_AUDIT", "/platform/supplier/v4/order/list"));
            this.fragments.add(OrderListFragment.Companion.newInstance("NON_SHIPPED", "/platform/supplier/v4/order/list"));
            this.fragments.add(OrderListFragment.Companion.newInstance("SHIPPED", "/platform/supplier/v4/order/list"));
         } else {
            this.titles = new String[]{"全部", "待付款", "待发货", "已发货"};
            this.fragments.add(OrderListFragment.Companion.newInstance((String)null, "/platform/supplier/v4/order/list"));
            this.fragments.add(OrderListFragment.Companion.newInstance("UNPAID", "/platform/supplier/v4/order/list"));
            this.fragments.add(OrderListFragment.Companion.newInstance("NON_SHIPPED", "/platform/supplier/v4/order/list"));
            this.fragments.add(OrderListFragment.Companion.newInstance("SHIPPED", "/platform/supplier/v4/order/list"));
         }
      } else {
         ((TitleLayout)this.findCachedView(ViewIds.titleView)).setMidText("代下级发货");
         this.titles = new String[]{"全部", "待发货", "已发货"};
         this.fragments.add(OrderListFragment.Companion.newInstance((String)null, "/platform/supplier/v4/order/upgradeShippingList"));
         this.fragments.add(OrderListFragment.Companion.newInstance("NON_SHIPPED", "/platform/supplier/v4/order/upgradeShippingList"));
         this.fragments.add(OrderListFragment.Companion.newInstance("SHIPPED", "/platform/supplier/v4/order/upgradeShippingList"));
      }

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
      // ViewPager clamps the index to the page range. Example: an initialTab of 4 with three tabs
      // opens the last tab.
      viewPager.setCurrentItem(this.initialTab);
      viewPager = (ViewPager)this.findCachedView(ViewIds.viewpager);
      // Keeps up to three pages on each side of the current one. Example: on tab 0 of five, tabs 1
      // to 3 stay attached and tab 4 may be released.
      viewPager.setOffscreenPageLimit(3);
      ((TitleLayout)this.findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new TitleBackListener2(this));
   }

   @Override
   protected void readIntentExtras() {
      super.readIntentExtras();
      // Missing extras fall back to tab 0 and type 1. initData only sees these values if this
      // method has run first.
      this.initialTab = this.getIntent().getIntExtra("value1", 0);
      this.orderType = this.getIntent().getLongExtra("value2", 1L);
   }

   @Override
   protected void initLayout() {
      super.initLayout();
      this.setContentView(R.layout.public_vpoftab_layout);
   }
}
