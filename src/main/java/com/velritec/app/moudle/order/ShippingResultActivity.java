/*
 * Shows how many items of an order are still unshipped and offers ways to handle them. Intent
 * extras give the remaining count, the order id and whether the united inventory option is
 * allowed, and that flag decides whether tv_all is shown. bindListeners wires back, next and
 * tv_all to their listener classes. The static helpers expose toRequestBody, request, showToast
 * and the activity reference to code outside the class.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;
import java.util.Map;

public final class ShippingResultActivity extends BaseActivity {
   private HashMap viewCache;
   private int remainingCount;
   private long orderId;
   private boolean unitedInventoryAllowed;

   /**
    * Lets code outside the class turn a parameter map into a request body through the activity's
    * toRequestBody.
    */
   public static final okhttp3.RequestBody fetchWithParams(ShippingResultActivity activity, Map params) {
      return activity.toRequestBody(params);
   }

   public static final Activity getActivity(ShippingResultActivity activity) {
      return activity.activity;
   }

   @Override
   protected void initView() {
      super.initView();
      // The flag is set in readIntentExtras, so tv_all is shown only when the
      // allowedToUnitedInventory extra was true.
      if(this.unitedInventoryAllowed) {
         ViewUtils.show((TextView)this.findCachedView(ViewIds.tv_all));
      } else {
         ViewUtils.hide((TextView)this.findCachedView(ViewIds.tv_all));
      }
   }

   public final long getOrderId() {
      return this.orderId;
   }

   @Override
   protected void readIntentExtras() {
      super.readIntentExtras();
      // Missing extras give a count of 0, an order id of 0 and a hidden tv_all.
      this.remainingCount = this.getIntent().getIntExtra("value1", 0);
      this.orderId = this.getIntent().getLongExtra("value2", 0L);
      this.unitedInventoryAllowed = this.getIntent().getBooleanExtra("allowedToUnitedInventory", false);
   }

   public static final void showMessage(ShippingResultActivity activity, String message) {
      activity.showToast(message);
   }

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

   public static final void request(ShippingResultActivity activity, rx.Observable observable, DefaultSubscriber subscriber) {
      activity.request(observable, subscriber);
   }

   @Override
   protected void bindListeners() {
      super.bindListeners();
      ((TitleLayout)this.findCachedView(ViewIds.qTitleLayout)).setOnLeftImageViewClickListener(new ShippingResultBackListener(this));
      ((TextView)this.findCachedView(ViewIds.tv_next)).setOnClickListener(new ShippingResultFinishListener(this));
      ((TextView)this.findCachedView(ViewIds.tv_all)).setOnClickListener(new VirtualStockDialogListener(this));
   }

   @Override
   protected void initData() {
      super.initData();
      TextView amountView = (TextView)this.findCachedView(ViewIds.tv_amount);
      // The remaining count is placed inside a fixed sentence. Example: a count of 3 puts 3
      // between the two text pieces.
      amountView.setText("您还剩余" + this.remainingCount + "件商品未发货，请选择处理方式");
   }

   @Override
   protected void initLayout() {
      super.initLayout();
      this.setContentView(R.layout.activity_shippingresult_layout);
   }
}
