/*
 * Settings screen with three actions wired in bindListeners: change password, about, and exit. The
 * title bar's left icon closes it through SettingBackListener. Exit returns the user to
 * LoginActivity, clears the stored clientId, and sends a request carrying an empty clientId and
 * the device id. LogoutCallback then performs the app logout.
 */
package com.velritec.app.moudle.setting;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.activity.LoginActivity;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.util.ActivityNavigator;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.PrefsHelper;
import com.obratra.base.manager.ActivityStack;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends BaseActivity implements View.OnClickListener {
    private HashMap viewCache;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_setting_layout);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }


    @Override
    protected void bindListeners() {
        super.bindListeners();
        ((TitleLayout) this.findCachedViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new SettingBackListener(this));
        ((RelativeLayout) this.findCachedViewById(ViewIds.rl_modifypaw)).setOnClickListener(this);
        ((RelativeLayout) this.findCachedViewById(ViewIds.rl_aboutus)).setOnClickListener(this);
        ((Button) this.findCachedViewById(ViewIds.bt_exit)).setOnClickListener(this);
    }

    /**
     * Shared handler for rl_modifypaw, rl_aboutus and bt_exit, branching on the clicked view's id.
     * Ids without a case fall through and do nothing.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        ActivityNavigator.Companion navigator;
        Activity activity;
        switch(v.getId()) {
            case R.id.bt_exit:
                navigator = ActivityNavigator.Companion;
                activity = this.context;
                Intrinsics.checkExpressionValueIsNotNull(activity, "context");
                // The login screen is started first, then the stack is cleared with LoginActivity
                // as the one class left alone.
                navigator.startActivity(activity, LoginActivity.class);
                // Closes every tracked activity, MainActivity too, so none is left under the login screen.
                ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
                // The stored clientId is blanked locally, and the request body repeats it as an
                // empty string alongside the device id.
                PrefsHelper.putString("clientId", "");
                HashMap map = MapsKt.hashMapOf(TuplesKt.to("clientId", ""), TuplesKt.to("deviceId", AppUtils.Companion.getDeviceId()));
                // bindSupplier is sent with that map as its body. LogoutCallback ignores the reply
                // and runs the app logout when the request finishes.
                BaseActivity.Companion.getHttpUtil().execute(BaseActivity.Companion.getService().bindSupplier(this.toRequestBody(map)), new LogoutCallback());
                this.finish();
                break;
            case R.id.rl_aboutus:
                navigator = ActivityNavigator.Companion;
                activity = this.context;
                Intrinsics.checkExpressionValueIsNotNull(activity, "context");
                navigator.startActivity(activity, AboutActivity.class);
                break;
            case R.id.rl_modifypaw:
                navigator = ActivityNavigator.Companion;
                activity = this.context;
                Intrinsics.checkExpressionValueIsNotNull(activity, "context");
                // Opens ConfirmPswActivity, passing type value 1 through the navigator.
                navigator.startActivityWithType(activity, 1, ConfirmPswActivity.class);
        }

    }

    /**
     * Same per-id memo as in AboutActivity: the first view found for each id is reused, while a
     * null lookup is stored but retried on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
