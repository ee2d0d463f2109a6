/*
 * Wallet settings screen. It wires the title back button and the forgot-password and
 * change-password rows to helper listeners, each built with this activity.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

public final class WalletSettingActivity extends BaseActivity {
   /**
    * Backing map for findCachedView, keyed by view id and created on first use.
    */
   private HashMap viewCache;

   @Override
   protected void initListeners() {
      super.initListeners();
      ((TitleLayout)this.findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new WalletSettingBackListener(this));
      ((RelativeLayout)this.findCachedView(ViewIds.rl_forgetpaw)).setOnClickListener(new WalletSettingClickListener(this));
      ((RelativeLayout)this.findCachedView(ViewIds.rl_modifypaw)).setOnClickListener(new WalletSettingPasswordListener(this));
   }

   @Override
   protected void initLayout() {
      super.initLayout();
      // The layout must be set here, before initListeners looks up titleView and the two rows.
      this.setContentView(R.layout.activity_walletset_layout);
   }

   /**
    * Static bridge that hands helper listeners the activity's context field, for example to start
    * another screen.
    */
   public static final Activity activityOf(WalletSettingActivity activity) {
      return activity.context;
   }

   // looks views up once and caches them by id
   public View findCachedView(int id) {
      // Created lazily on the first view lookup.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      // A missing view is stored as null, and that reads back as a miss, so later calls retry
      // findViewById.
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      } else {
         view = cached;
      }

      return view;
   }
}
