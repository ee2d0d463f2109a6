/*
 * Withdraws cash from the wallet to the user's bank card. It loads the bank card info on start,
 * then validates the card, amount and 6-digit pay password before submitting. The balance comes
 * from the intent, and collectParams checks the scaled amount against it. Helper listeners and
 * callbacks use the static bridges to read params, submit, show toasts and reach the context.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.AppUtils;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WithDrwalsInActivity extends BaseActivity {
   /**
    * Balance in the same scaled units as the sent cash. It is -1 when the intent gives none.
    */
   private long balance;
   private HashMap viewCache;

   /**
    * Static bridge returning the validated map, or null after a toast.
    */
   public static final Map getParams(WithDrwalsInActivity activity) {
      return activity.collectParams();
   }

   public static final void submitWithdraw(WithDrwalsInActivity activity) {
      activity.requestWithdraw();
   }

   /**
    * Validates again before sending. If validation fails, the toast is shown and throwNpe then
    * throws, so no request goes out.
    */
   private final void requestWithdraw() {
      SupplierApi api = BaseActivity.Companion.getSupplierApi();
      Map<?, ?> params = this.collectParams();
      if(params == null) {
         Intrinsics.throwNpe();
      }

      // The withdraw reply is handled by WithdrawCallback.
      this.request(api.withdraw(toRequestBody(params)), new WithdrawCallback(this));
   }

   public static final Activity activityOf(WithDrwalsInActivity activity) {
      return activity.context;
   }

   private final void loadBankInfo() {
      // Fetches the bank card config. BankCardInfoCallback handles the reply.
      this.request(BaseActivity.Companion.getSupplierApi().getBankCardConfig(), new BankCardInfoCallback(this));
   }

   @Override
   protected void initData() {
      this.loadBankInfo();
   }

   /**
    * Checks the card, amount, password presence and password length in that order. Each failure
    * shows its own toast and returns null. On success the map holds cash and payPassword.
    */
   private final Map<?, ?> collectParams() {
      HashMap map = new HashMap();
      TextView bankCardView = (TextView)this.findCachedView(ViewIds.tv_userBankCardId);
      Intrinsics.checkExpressionValueIsNotNull(bankCardView, "tv_userBankCardId");
      CharSequence bankId = bankCardView.getText().toString();
      EditText cashView = (EditText)this.findCachedView(ViewIds.tv_cash);
      Intrinsics.checkExpressionValueIsNotNull(cashView, "tv_cash");
      String money = cashView.getText().toString();
      EditText passwordView = (EditText)this.findCachedView(ViewIds.tv_payPassword);
      Intrinsics.checkExpressionValueIsNotNull(passwordView, "tv_payPassword");
      String password = passwordView.getText().toString();
      if(bankId == null || bankId.length() == 0) {
         this.showToast("请绑定银行卡");
         return (Map)null;
      } else if(TextUtils.isEmpty(money)) {
         this.showToast("金额不能为空");
         return (Map)null;
      } else if(TextUtils.isEmpty(password)) {
         this.showToast("密码不能为空");
         return (Map)null;
      } else if(password.length() != 6) {
         Context context = (Context)this.context;
         Intrinsics.checkExpressionValueIsNotNull(context, "context");
         AppUtils.Companion.showToast(context, "请输入6位数密码");
         return (Map)null;
      } else {
         double moneyFl = Double.parseDouble(money);
         if(!(moneyFl < 0)) {
            // the entered amount is scaled by 10000 before it is sent, rounded to a whole unit
            double cash = Math.round(moneyFl * 10000);
            // The scaled amount must not exceed the balance. For example, 12.5 becomes 125000 and
            // passes only if the balance is at least 125000.
            if(!(cash > (double)this.balance)) {
               map.put("cash", Long.valueOf((long)cash));
               map.put("payPassword", password);
               return (Map)map;
            }
         }

         // Reached for a negative amount or one over the balance. With the default balance of -1,
         // even an amount of 0 scales to 0, which is greater than -1, so every amount is rejected.
         this.showToast("可提现金额有误");
         return (Map)null;
      }
   }

   @Override
   protected void initIntent() {
      super.initIntent();
      // The "value" extra carries the balance. It defaults to -1 when the extra is missing.
      this.balance = this.getIntent().getLongExtra("value", -1L);
   }

   public static final void showMessage(WithDrwalsInActivity activity, String message) {
      activity.showToast(message);
   }

   @Override
   protected void initListeners() {
      super.initListeners();
      ((TitleLayout)this.findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new WithdrawInBackListener(this));
      ((Button)this.findCachedView(ViewIds.bt_next)).setOnClickListener(new WithdrawNextClickListener(this));
      EditText cashView = (EditText)this.findCachedView(ViewIds.tv_cash);
      Intrinsics.checkExpressionValueIsNotNull(cashView, "tv_cash");
      // Accepts digits and a decimal point but no sign, which keeps out negative input typed from
      // the keyboard.
      cashView.setKeyListener(new DigitsKeyListener(false, true));
      ((EditText)this.findCachedView(ViewIds.tv_cash)).addTextChangedListener(new DecimalTextWatcher());
   }

   @Override
   protected void initLayout() {
      super.initLayout();
      this.setContentView(R.layout.activity_withdrwalsin_layout);
   }

   /**
    * Left empty, so nothing from the base class's initView runs here.
    */
   @Override
   protected void initView() {
   }

   // looks views up once and caches them by id
   public View findCachedView(int id) {
      // Created lazily on the first view lookup.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      // A null lookup is cached yet reads as a miss, so findViewById runs again for that id.
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      } else {
         view = cached;
      }

      return view;
   }
}
