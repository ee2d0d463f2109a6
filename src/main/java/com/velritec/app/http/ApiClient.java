/*
 * Builds one process-wide Retrofit client, exposes its SupplierApi, and defines the pipeline that
 * requests run through. The holder instance sets up OkHttp with 60-second timeouts and
 * HeaderInterceptor, and that interceptor calls back into appendCommonParams on every request.
 * execute composes a request with SchedulerTransformer and then subscribes the caller's
 * DefaultSubscriber. The transformer drops login-expired replies through LoginExpiredFilter, runs
 * the call on the io scheduler and delivers results on the Android main thread.
 */
package com.velritec.app.http;

import android.text.TextUtils;

import com.velritec.app.datamodel.requestparam.BaseRequestParams;
import com.velritec.app.datamodel.requestparam.BeanMapHelper;
import com.velritec.app.util.AppUtils;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private SupplierApi apiService;
    private Retrofit retrofit;

    /**
     * InstanceHolder's static field is initialized only once, by the JVM, the first time this is
     * called.
     */
    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    // Other names callers use for the one SupplierApi.
    public static final SupplierApi supplierApi = getInstance().getApiService(), httpService = supplierApi;
    public static SupplierApi getApi() { return supplierApi; }
    public static SupplierApi getService() { return supplierApi; }
    public static SupplierApi shared() { return supplierApi; }
    public static SupplierApi instance() { return supplierApi; }

    /**
     * Because the transformer filters, a "401" reply never reaches subscriber.onNext. The returned
     * Subscription lets the caller unsubscribe.
     */
    public <T extends BaseResponse> Subscription execute(Observable<T> request, DefaultSubscriber<T> subscriber) {
        return request.compose(this.<T>getTransformer())
                .subscribe(subscriber);
    }

    public SupplierApi getApiService() {
        return apiService;
    }

    private ApiClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new HeaderInterceptor());

        // The api.base.url system property is read once, here, so setting it after the singleton
        // exists has no effect.
        retrofit = new Retrofit.Builder()
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty("api.base.url", "https://www.api.example"))
                .build();

        // apiService is assigned only in this constructor, so every caller shares this one
        // generated implementation.
        apiService = retrofit.create(SupplierApi.class);
    }

    <T extends BaseResponse> Observable.Transformer<T, T> getTransformer() {
        // A new transformer is built on each call; it is raw, so the generic T is not checked.
        return new SchedulerTransformer(this);
    }

    /**
     * 在URL后面拼接公共参数
     * */
    public String appendCommonParams(String urlStr){
        // Turns the shared BaseRequestParams object into a map and then into a query string; an
        // empty string leaves the URL unchanged.
        String param = BeanMapHelper.getUrlParamsByMap(BeanMapHelper.objectToMap(BaseRequestParams.getInstance()));
        if(!TextUtils.isEmpty(param)){
            // Example: "…/list?page=1" with param "a=1" becomes "…/list?page=1&a=1", and "…/list"
            // becomes "…/list?a=1".
            if(urlStr.contains("?")){
                urlStr += "&" + param;
            }else {
                urlStr += "?" + param;
            }
        }
        return urlStr;
    }

    private static class InstanceHolder {
        private final static ApiClient instance = new ApiClient();
    }

    /** 401 表示登录已过期，跳转登录并丢弃该响应 */
    class LoginExpiredFilter<T extends BaseResponse> implements Func1<T, Boolean> {

        @Override
        public Boolean call(T t) {
            try {
                // Any code other than "401" passes through unchanged. A null code throws, is
                // swallowed, and that response is dropped too.
                if (!t.getCode().equals("401"))
                    return true;

                // Reached only when the code is exactly "401". It triggers the login redirect and
                // then returns false, so the reply is filtered out; an exception from the redirect
                // also ends in false.
                AppUtils.Companion.exitToLoginIfExpired();
            } catch (Exception e) {
            }

            return false;
        }
    }
}
