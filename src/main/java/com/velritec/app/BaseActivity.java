/*
 * Base activity that wires every subclass to one shared HTTP client, its API service and a toast
 * helper, all fetched once in the static initializer. Subclasses call request with an Observable
 * and a subscriber; it checks connectivity, then hands the client's execute result to the request
 * overload inherited from AbstractActivity, or shows a toast and stops. Every SupplierApi getter
 * on the class, its Companion and ApiHolder returns the same httpService field.
 */
package com.velritec.app;

import android.support.v4.content.ContextCompat;

import com.velritec.app.http.ApiClient;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.NetworkUtil;
import com.velritec.app.util.ToastHelper;

import com.obratra.base.common.AbstractActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import rx.Observable;

import java.util.Map;

public abstract class BaseActivity extends AbstractActivity {

    public static final Companion companion = new Companion(null);
    /**
     * These three names hold the one reference read from ApiClient.supplierApi at class load; it
     * is a separate static from httpService, which comes from getApiService.
     */
    public static final SupplierApi supplierApi = ApiClient.supplierApi, userApi = supplierApi, api = supplierApi;
    /**
     * Set once in the static initializer below; request and showToast depend on them, and class
     * loading fails if ApiClient yields null.
     */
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
            return BaseActivity.getHttpService();
        }

        // Other names callers use for the same SupplierApi.
        public static SupplierApi getApi() { return httpService; }
        public static SupplierApi getSupplierApi() { return httpService; }
        public static SupplierApi getService() { return httpService; }
        public static SupplierApi getApiService() { return httpService; }
        public static SupplierApi getInstance() { return httpService; }

        public static ApiClient getHttpUtil() {
            return BaseActivity.getHttpUtil();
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
     * The connectivity check runs first: when offline the user gets a toast asking them to check
     * the network, and the subscriber is never attached, so it receives no callbacks at all.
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
        setRootViewFitsSystemWindows(this, true);
        setTranslucentStatus(this);
        // Falls back to a translucent dark status bar when dark status bar icons are not supported.
        if (!setStatusBarDarkTheme(this, true))
            setStatusBarColor(this, 0x55000000);
        // Runs on every path after the branch above, so the status bar ends with the theme gray
        // color from resources.
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.app_theme_gray_color));
    }

    /**
     * Uses the shared ToastHelper with the context field inherited from AbstractActivity.
     */
    public final void showToast(String log) {
        Intrinsics.checkParameterIsNotNull(log, "log");
        logger.show(context, log);
    }

    public final RequestBody toRequestBody(Map<?, ?> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        return AppUtils.Companion.toRequestBody(map);
    }

    static {
        // Each Intrinsics check throws if its value is null, which aborts class initialization;
        // the singleton is fetched a second time to read its API service.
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

    public static final ApiClient getHttpUtil() {
        return httpUtil;
    }

    public static SupplierApi getApi() { return httpService; }
    public static SupplierApi getSupplierApi() { return httpService; }
    public static SupplierApi apiService() { return httpService; }
    public static SupplierApi getInstance() { return httpService; }
    public static SupplierApi getApiService() { return httpService; }
    public static SupplierApi api() { return httpService; }
    public static SupplierApi supplierApi() { return httpService; }
    public static SupplierApi getApiClient() { return httpService; }

    public static final class ApiHolder {
        public static SupplierApi getService() { return httpService; }
    }
}
