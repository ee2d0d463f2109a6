/*
 * Shows the withdrawals still in progress, under a header with a label and a money total. initView
 * inflates the header, keeps its money view and binds a WithdrawRecordAdapter over items. initData
 * then shows the loading indicator and requests the list, and WithdrawListCallback handles the
 * reply. The callback reaches the adapter, items, money view and amount through the static
 * accessors. The accessors for the adapter and money view throw until initView has assigned them.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.Withdrawingbean;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.TipsView;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WithDrawingActivity extends BaseActivity {
   /**
    * Shared with the adapter; the callback fills it and reads it back through getItems.
    */
   private final ArrayList<Withdrawingbean> items = new ArrayList();
   /**
    * Assigned in initView and read back through getAdapter.
    */
   private WithdrawRecordAdapter adapter;
   private TextView tvTip;
   /**
    * Header money view, assigned in initView and exposed through getMoneyView.
    */
   private TextView tvMoney;
   /**
    * Taken from the "value" intent extra. It is 0 when the extra is absent.
    */
   private long amount;
   /**
    * Backing map for findCachedView, keyed by view id.
    */
   private HashMap viewCache;

   public static final WithdrawRecordAdapter getAdapter(WithDrawingActivity activity) {
      WithdrawRecordAdapter adapter = activity.adapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return adapter;
   }

   @Override
   protected void initLayout() {
      super.initLayout();
      this.setContentView(R.layout.activity_withdrawing_layout);
   }

   @Override
   protected void initData() {
      super.initData();
      LoadingHelper.show(this.context);
      // Mask 3 marks both numeric arguments as defaulted, so neither 0 here is used.
      this.request(SupplierApi.SupplierApiDefaultsKt.getWithdrawing$default(BaseActivity.Companion.getSupplierApi(), 0, 0, 3, null), new WithdrawListCallback(this));
   }

   @Override
   protected void initIntent() {
      super.initIntent();
      // A missing extra leaves the amount at 0.
      this.amount = this.getIntent().getLongExtra("value", 0L);
   }

   @Override
   protected void initListeners() {
      super.initListeners();
      ((TipsView)this.findCachedView(ViewIds.tipView)).setOnTipsClickListener(new WithdrawEmptyRetryListener(this));
      ((TitleLayout)this.findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new WithdrawBackListener(this));
   }

   /**
    * Static bridge giving the package's listeners and callback the activity's context field.
    */
   public static final Activity activityOf(WithDrawingActivity activity) {
      return activity.context;
   }

   public static final long getAmount(WithDrawingActivity activity) {
      return activity.amount;
   }

   public static final ArrayList getItems(WithDrawingActivity activity) {
      return activity.items;
   }

   /**
    * Throws if initView has not yet stored the header's money view.
    */
   public static final TextView getMoneyView(WithDrawingActivity activity) {
      TextView money = activity.tvMoney;
      if(money == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tv_money");
      }

      return money;
   }

   @Override
   protected void initView() {
      super.initView();
      // Inflated with no parent, then added as the list header, so it scrolls with the rows.
      View view = this.getLayoutInflater().inflate(R.layout.public_wallet_layout, null);
      ((ListView)this.findCachedView(ViewIds.ld_listview)).addHeaderView(view);
      View tipChild = view.findViewById(R.id.tv_tip);
      Intrinsics.checkExpressionValueIsNotNull(tipChild, "view.findViewById(R.id.tv_tip)");
      this.tvTip = (TextView)tipChild;
      TextView tip = this.tvTip;
      if(tip == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tv_tip");
      }

      // Sets the header label to the in-progress withdrawal amount in yuan.
      tip.setText("提现中金额（元）");
      View moneyChild = view.findViewById(R.id.tv_money);
      Intrinsics.checkExpressionValueIsNotNull(moneyChild, "view.findViewById(R.id.tv_money)");
      this.tvMoney = (TextView)moneyChild;
      // Uses the same items list, so filling items and notifying the adapter updates the rows.
      this.adapter = new WithdrawRecordAdapter(this.context, this.items, R.layout.item_withdrawing_layout);
      ListView listView = (ListView)this.findCachedView(ViewIds.ld_listview);
      Intrinsics.checkExpressionValueIsNotNull(listView, "ld_listview");
      WithdrawRecordAdapter listAdapter = this.adapter;
      if(listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      listView.setAdapter(listAdapter);
   }

   // looks views up once and caches them by id
   public View findCachedView(int id) {
      // Created lazily on the first view lookup.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      // A null lookup is stored but reads as a miss, so that id is retried on later calls.
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      } else {
         view = cached;
      }

      return view;
   }
}
