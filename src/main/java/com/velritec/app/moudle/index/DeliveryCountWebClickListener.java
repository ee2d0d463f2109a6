/*
 * When its view is clicked, opens the supplier delivery-count page in a web view and then records
 * a tracking event. The URL is the configured base URL with the saved token and the current user's
 * id appended. The fragment's host activity and a current user must both exist at click time, or a
 * null check throws before navigation. No time range is added, unlike the today and month
 * listeners.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.webview.BaseWebview;
import com.velritec.app.util.ActivityNavigator;
import com.velritec.app.util.PrefsHelper;
import com.velritec.app.util.StatsTracker;

import kotlin.jvm.internal.Intrinsics;

final class DeliveryCountWebClickListener implements View.OnClickListener{
     final DeliveryStatisticsFragment fragment;
     @Override
     public final void onClick( View view){
          Activity context = fragment.fatherActivity;
          Intrinsics.checkExpressionValueIsNotNull(context, "fatherActivity");
          StringBuilder builder = new StringBuilder();
          // A missing current user throws a NullPointerException here, so no page opens and no
          // event is tracked.
          User user = MbbApplication.companion.getAppContext().getCurrentUser();
          if(user == null){
               Intrinsics.throwNpe();
               throw null;
          }
          SystemCofig systemConfig = user.getSystemConfig();
          Intrinsics.checkExpressionValueIsNotNull(systemConfig, "MbbApplication.appContext.currentUser!!.systemConfig");
          // "token=" is appended straight after the configured URL, so that URL must already end
          // with its own separator. For example, base "…/count?" with token "abc" and user 42
          // gives "…/count?token=abc&userId=42". A missing token falls back to "", giving
          // "token=&userId=42".
          StringBuilder url = builder.append(systemConfig.getSupplierDeliveryCountUrl()).append("token=")
                    .append(PrefsHelper.getString("token", "")).append("&userId=");
          User currentUser = MbbApplication.companion.getAppContext().getCurrentUser();
          if(currentUser == null){
               Intrinsics.throwNpe();
               throw null;
          }
          ActivityNavigator.companion.startActivityWithValue(context, url.append(currentUser.getUserId()).toString(), BaseWebview.class);
          StatsTracker tracker = StatsTracker.companion.getInstance();
          Activity trackContext = fragment.fatherActivity;
          Intrinsics.checkExpressionValueIsNotNull(trackContext, "fatherActivity");
          // Group "1000" with event "1000_017" marks this all-time entry. The today and month
          // entries use 1000_019 and 1000_020.
          tracker.track(trackContext, "1000", "1000_017");
     }
     DeliveryCountWebClickListener(DeliveryStatisticsFragment fragment){
          this.fragment = fragment;
     }
}
