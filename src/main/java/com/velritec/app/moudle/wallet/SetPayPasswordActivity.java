/*
 * Lets the user set a new pay password, or reset a forgotten one, after confirming with an SMS
 * code. resetMode is read from the intent and decides the title, the password key sent to the
 * server and the endpoint. buildParams checks the form and returns null after a toast on the first
 * problem. Otherwise it builds the request map that setPayPassword or resetPayPassword sends. The
 * package-level callbacks and listeners reach the private members through the static bridge
 * methods.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.datamodel.user.VerifyCodeRequest;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.CodeCountDownTimer;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SetPayPasswordActivity extends BaseActivity {
   // true when the screen is opened to reset a forgotten pay password
   private boolean resetMode;
   /**
    * Countdown shown on the send-code button. It is created in initData and cancelled in
    * onDestroy.
    */
   private CodeCountDownTimer alarmTimer;
   /**
    * Backing map for findCachedView, keyed by view id. It is created on first use.
    */
   private HashMap viewCache;

   /**
    * Throws if initData has not yet created the timer.
    */
   public static final CodeCountDownTimer getAlarmTimer(SetPayPasswordActivity activity) {
      CodeCountDownTimer timer = activity.alarmTimer;
      if(timer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alarmTimer");
      }

      return timer;
   }

   /**
    * Shows the loading indicator, then asks the server to text a code to the logged-in user's
    * phone. The result goes to SendCodeCallback.
    */
   private final void sendVerifyCode() {
      LoadingHelper.show(this.context);
      SupplierApi api = BaseActivity.Companion.getSupplierApi();
      User user = MbbApplication.Companion.getAppContext().getCurrentUser();
      String cellphone;
      if(user != null) {
         cellphone = user.getCellphone();
      } else {
         cellphone = null;
      }

      // With no logged-in user, or a user without a cellphone, this throws instead of sending a
      // request.
      if(cellphone == null) {
         Intrinsics.throwNpe();
      }

      this.request(api.sendVerifyCode(new VerifyCodeRequest(cellphone)), new SendCodeCallback(this));
   }

   /**
    * Checks the fields in a fixed order: phone, code, password length, then matching confirmation.
    * Only the first failure is toasted. The map holds the password, phoneCode and cellphone.
    */
   private final Map<?, ?> buildParams() {
      HashMap map = new HashMap();
      TextView cellphoneView = (TextView)this.findCachedView(ViewIds.tv_cellphone);
      Intrinsics.checkExpressionValueIsNotNull(cellphoneView, "tv_cellphone");
      byte empty;
      if(cellphoneView.getText().toString().length() == 0) {
         empty = 1;
      } else {
         empty = 0;
      }

      if(empty != 0) {
         this.showToast("手机号不能为空");
         return (Map)null;
      } else {
         EditText inputView = (EditText)this.findCachedView(ViewIds.ev_yzm);
         Intrinsics.checkExpressionValueIsNotNull(inputView, "ev_yzm");
         if(inputView.getText().toString().length() == 0) {
            empty = 1;
         } else {
            empty = 0;
         }

         if(empty != 0) {
            this.showToast("请输入正确验证码");
            return (Map)null;
         } else {
            EditText passwordView = (EditText)this.findCachedView(ViewIds.tv_first_psw);
            Intrinsics.checkExpressionValueIsNotNull(passwordView, "tv_first_psw");
            // The length must be exactly 6, so "12345" and "1234567" are both rejected.
            if(passwordView.getText().toString().length() != 6) {
               this.showToast("请输入6位支付密码");
               return (Map)null;
            } else {
               passwordView = (EditText)this.findCachedView(ViewIds.tv_first_psw);
               Intrinsics.checkExpressionValueIsNotNull(passwordView, "tv_first_psw");
               String firstPassword = passwordView.getText().toString();
               inputView = (EditText)this.findCachedView(ViewIds.tv_second_psw);
               Intrinsics.checkExpressionValueIsNotNull(inputView, "tv_second_psw");
               if(!Intrinsics.areEqual((Object)firstPassword, (Object)inputView.getText().toString())) {
                  this.showToast("两次密码不一致");
                  return (Map)null;
               } else {
                  // The server expects newPayPassword for a reset and payPassword for a first-time
                  // set.
                  if(this.resetMode) {
                     passwordView = (EditText)this.findCachedView(ViewIds.tv_first_psw);
                     Intrinsics.checkExpressionValueIsNotNull(passwordView, "tv_first_psw");
                     map.put("newPayPassword", passwordView.getText().toString());
                  } else {
                     passwordView = (EditText)this.findCachedView(ViewIds.tv_first_psw);
                     Intrinsics.checkExpressionValueIsNotNull(passwordView, "tv_first_psw");
                     map.put("payPassword", passwordView.getText().toString());
                  }

                  inputView = (EditText)this.findCachedView(ViewIds.ev_yzm);
                  Intrinsics.checkExpressionValueIsNotNull(inputView, "ev_yzm");
                  map.put("phoneCode", inputView.getText().toString());
                  User user = MbbApplication.Companion.getAppContext().getCurrentUser();
                  // String.valueOf on a null cellphone yields the text "null", so the key is
                  // always present.
                  map.put("cellphone", String.valueOf(user != null?user.getCellphone():null));
                  return (Map)map;
               }
            }
         }
      }
   }

   /**
    * Static bridge to the private buildParams. It returns null when validation fails.
    */
   public static final Map getParams(SetPayPasswordActivity activity) {
      return activity.buildParams();
   }

   public static final void showMessage(SetPayPasswordActivity activity, String message) {
      activity.showToast(message);
   }

   public final boolean isResetMode() {
      return this.resetMode;
   }

   public static final void invokeSetPayPassword(SetPayPasswordActivity activity, Map params) {
      activity.setPayPassword(params);
   }

   public static final void invokeResetPayPassword(SetPayPasswordActivity activity, Map params) {
      activity.resetPayPassword(params);
   }

   public static final void triggerSendVerifyCode(SetPayPasswordActivity activity) {
      activity.sendVerifyCode();
   }

   @Override
   protected void initIntent() {
      super.initIntent();
      // The intent extra named "boolean" turns on reset mode. If the extra is absent, the screen
      // sets a password.
      this.resetMode = this.getIntent().getBooleanExtra("boolean", false);
   }

   @Override
   protected void initData() {
      super.initData();
      // Counts down 60 seconds in 1-second ticks on the tv_yzm view.
      this.alarmTimer = new CodeCountDownTimer(60000L, 1000L, (TextView)this.findCachedView(ViewIds.tv_yzm));
   }

   @Override
   protected void onDestroy() {
      // The timer is only assigned in initData, so this check avoids a crash if the activity is
      // destroyed before that.
      if(this.alarmTimer != null) {
         this.alarmTimer.cancel();
      }

      super.onDestroy();
   }

   @Override
   protected void initView() {
      super.initView();
      if(this.resetMode) {
         ((TitleLayout)this.findCachedView(ViewIds.titleView)).setMidText("忘记支付密码");
      }

      TextView cellphoneView = (TextView)this.findCachedView(ViewIds.tv_cellphone);
      Intrinsics.checkExpressionValueIsNotNull(cellphoneView, "tv_cellphone");
      StringBuilder builder = new StringBuilder();
      User user = MbbApplication.Companion.getAppContext().getCurrentUser();
      // The number is shown with a +86 prefix. With no user, String.valueOf turns it into "+86
      // null".
      builder = builder.append("+86 ");
      String cellphone;
      if(user != null) {
         cellphone = user.getCellphone();
      } else {
         cellphone = null;
      }

      cellphoneView.setText(builder.append(String.valueOf(cellphone)).toString());
   }

   /**
    * Sends the params as a request body to createPayPassword. The reply is handled by
    * SetPayPasswordCallback.
    */
   private final void setPayPassword(Map<?, ?> params) {
      LoadingHelper.show(this.context);
      this.request(BaseActivity.Companion.getSupplierApi().createPayPassword(toRequestBody(params)), new SetPayPasswordCallback(this));
   }

   /**
    * Same as setPayPassword, but it calls confirmPayPasswordReset and replies go to
    * ResetPayPasswordCallback.
    */
   private final void resetPayPassword(Map<?, ?> params) {
      LoadingHelper.show(this.context);
      this.request(BaseActivity.Companion.getSupplierApi().confirmPayPasswordReset(toRequestBody(params)), new ResetPayPasswordCallback(this));
   }

   @Override
   protected void initListeners() {
      super.initListeners();
      ((TextView)this.findCachedView(ViewIds.tv_yzm)).setOnClickListener(new SendCodeClickListener(this));
      ((TextView)this.findCachedView(ViewIds.btn_set)).setOnClickListener(new NextStepClickListener(this));
      ((TitleLayout)this.findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new FinishOnLeftClickListener(this));
   }

   @Override
   protected void initLayout() {
      super.initLayout();
      this.setContentView(R.layout.activity_set_pay_password);
   }

   // looks views up once and caches them by id
   public View findCachedView(int id) {
      // Created lazily, so the first lookup of any id allocates the map.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      // A null findViewById result is stored too, but it reads back as null, so that id is looked
      // up again on the next call.
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      } else {
         view = cached;
      }

      return view;
   }
}
