/*
 * Hosts two article list tabs in a ViewPager with a TabLayout on top. initView builds a default
 * ArticleListFragment and one created with BULLETIN, pairs them with the two titles in the same
 * order, and lets the child fragment manager own them through TabPagerAdapter.
 */
package com.velritec.app.moudle.discovery;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.ui.TabPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class TabbedFragment extends BaseFragment {
   private HashMap cacheMap;
   private ArrayList<Fragment> fragments = new ArrayList<>();
   private TabPagerAdapter pagerAdapter;
   private String[] titles = new String[]{"系统消息", "公告"};
   private TabLayout tabLayout;
   private ViewPager viewPager;

   @Override
   public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.public_vpnohead_layout, (ViewGroup)null);
      return view;
   }

   @Override
   public void initView() {
      super.initView();
      this.viewPager = (ViewPager)this.getView(R.id.viewpager);
      this.tabLayout = (TabLayout)this.getView(R.id.tab_top);
      // Clearing first keeps the list at two entries if initView runs again for a new view.
      this.fragments.clear();
      this.fragments.add(ArticleListFragment.Companion.newInstance$default(ArticleListFragment.Companion, null, 1, null));
      this.fragments.add(ArticleListFragment.Companion.newInstance("BULLETIN"));
      this.pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), this.fragments, this.titles);
      this.viewPager.setAdapter(this.pagerAdapter);
      // Tab labels come from the adapter's titles, so the fragments and titles must stay the same
      // length and order.
      this.tabLayout.setupWithViewPager(this.viewPager);
   }

   @Override
   public void clearCache() {
      HashMap cache = this.cacheMap;
      if(cache != null) {
         cache.clear();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cached entries are dropped each time the view is destroyed; a null cache is skipped.
      this.clearCache();
   }
}
