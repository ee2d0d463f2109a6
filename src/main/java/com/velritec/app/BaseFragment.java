/*
 * Base fragment that mirrors the activity base: a static initializer caches the shared HTTP
 * client, its API service and the toast helper, and request sends calls through them only when the
 * device is online. It adds a per-instance map that is cleared in onDestroyView.
 */
package com.velritec.app;

import com.velritec.app.http.ApiClient;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.NetworkUtil;
import com.velritec.app.util.ToastHelper;

import com.obratra.base.common.AbstractFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment extends AbstractFragment {

    public static final Companion companion = new Companion(null);
    /**
     * Both fields are read at class load: the client singleton and ApiClient's own supplierApi
     * static, which is a separate field from httpService.
     */
    public static final ApiClient apiClient = ApiClient.getInstance();
    public static final SupplierApi supplierApi = ApiClient.supplierApi;
    private static ApiClient httpUtil;
    private static SupplierApi httpService;
    private static ToastHelper logger;

    /**
     * Starts null; clearCache skips the clear while it is null.
     */
    private HashMap cache;

    /**
     * Offline, it shows a toast and returns before the subscriber is attached; online, the
     * client's execute result goes to the request overload inherited from AbstractFragment.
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

    protected final void showToast(String log) {
        Intrinsics.checkParameterIsNotNull(log, "log");
        // getContext() is null for a fragment that is not attached, and that value is passed
        // straight to the toast helper.
        logger.show(getContext(), log);
    }

    public final RequestBody toRequestBody(Map<?, ?> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        return AppUtils.Companion.toRequestBody(map);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass tears the view down, emptying the map but keeping the map
        // object itself.
        clearCache();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static SupplierApi getHttpService() {
            return BaseFragment.getHttpService();
        }

        // Other names callers use for the same SupplierApi.
        public static SupplierApi getApi() { return httpService; }
        public static SupplierApi getSupplierApi() { return httpService; }
    }

    static {
        // Same setup as the activity base: any null from ApiClient makes the Intrinsics check
        // throw and class initialization fail.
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

    public static SupplierApi getInstance() { return httpService; }

}
