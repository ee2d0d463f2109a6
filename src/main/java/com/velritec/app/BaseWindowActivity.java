/*
 * Base activity for full-screen windows: initWindow removes the title bar and, on API 21 and up,
 * lets content draw behind transparent system bars, and setTitleView then pushes a title view down
 * by the status bar height so it stays visible. Network calls go through request, which uses the
 * shared client cached by the static initializer and shows a toast when offline.
 */
package com.velritec.app;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.velritec.app.http.ApiClient;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.NetworkUtil;
import com.velritec.app.util.ToastHelper;

import com.obratra.base.common.AbstractActivity;
import com.obratra.base.util.DensityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;

public abstract class BaseWindowActivity extends AbstractActivity {

    public static final Companion companion = new Companion(null);
    private static ApiClient httpUtil;
    private static SupplierApi httpService;
    private static ToastHelper logger;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static SupplierApi getHttpService() {
            return BaseWindowActivity.getHttpService();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    /**
     * When offline the subscriber is never attached; otherwise the execute result is passed to the
     * request overload inherited from AbstractActivity.
     */
    public final <T extends BaseResponse> void request(Observable<T> observable, DefaultSubscriber<T> subscriber) {
        Intrinsics.checkParameterIsNotNull(observable, "observable");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        if (!NetworkUtil.isNetworkConnected()) {
            showToast("请您检查当前网络是否连接");
            return;
        }
        request(httpUtil.execute(observable, subscriber));
    }

    @Override
    protected void initWindow() {
        // Android rejects requestFeature once content has been added, so this hook has to run
        // before the layout is set.
        getWindow().requestFeature(1);
        if (Build.VERSION.SDK_INT >= 21) {
            // Draws the layout under transparent status and navigation bars.
            Window window = getWindow();
            window.clearFlags(67108864 | 134217728);
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            // Color 0 is fully transparent ARGB, letting the content drawn underneath show through
            // both bars.
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        }
    }

    public final void setTitleView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Below API 21 the layout is left as is, matching initWindow, which only draws under the
        // bars from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            // Width -1 fills the parent and height is 48 dp in pixels; these are LinearLayout
            // params, so the view is expected to sit in a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, DensityUtils.dp2px(this, 48));
            params.setMargins(0, DensityUtils.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }

    }

    protected final void showToast(String log) {
        Intrinsics.checkParameterIsNotNull(log, "log");
        logger.show(context, log);
    }

    static {
        ApiClient instance = ApiClient.getInstance();
        Intrinsics.checkExpressionValueIsNotNull((Object) instance, "HttpUtil.getInstance()");
        httpUtil = instance;
        ApiClient apiClient = ApiClient.getInstance();
        Intrinsics.checkExpressionValueIsNotNull((Object) apiClient, "HttpUtil.getInstance()");
        SupplierApi apiService = apiClient.getApiService();
        Intrinsics.checkExpressionValueIsNotNull((Object) apiService, "HttpUtil.getInstance().httpService");
        httpService = apiService;
        logger = ToastHelper.Companion.getInstance();
    }

    public static final SupplierApi getHttpService() {
        return httpService;
    }


}
