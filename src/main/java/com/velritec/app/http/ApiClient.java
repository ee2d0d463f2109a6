package com.velritec.app.http;

import android.text.TextUtils;

import com.velritec.app.datamodel.requestparam.BaseRequestParams;
import com.velritec.app.datamodel.requestparam.BeanMapHelper;
import com.velritec.app.util.AppUtils;

import f.H;

import i.c.o;
import i.g_2;
import i.p;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide single instance holding the Retrofit setup and the generated SupplierApi.
 */
public class ApiClient {

    private SupplierApi apiService;
    private Retrofit retrofit;

    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Every request gets the shared transformer before subscribing, so the login-expired filter
     * always runs on its responses.
     */
    public <T extends BaseResponse> p execute(g_2 request, DefaultSubscriber<T> subscriber) {
        return request.a(getTransformer())
                .a(subscriber);
    }

    public SupplierApi getApiService() {
        return apiService;
    }

    private ApiClient() {
        H.a_2 clientBuilder = new H.a_2();
        clientBuilder.c(60, TimeUnit.SECONDS);
        clientBuilder.b(60, TimeUnit.SECONDS);
        clientBuilder.a(60, TimeUnit.SECONDS);
        clientBuilder.a(new HeaderInterceptor());

        // Gson parses bodies into BaseResponse subclasses; the Rx call adapter lets SupplierApi
        // methods return the streams that execute subscribes to.
        retrofit = new Retrofit.Builder()
                .client(clientBuilder.a())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("https://www.api.example")
                .build();

        apiService = retrofit.create(SupplierApi.class);
    }

    <T extends BaseResponse> g_2.c_2<T, T> getTransformer() {
        return new SchedulerTransformer(this);
    }

    /**
     * 在URL后面拼接公共参数
     * */
    public String appendCommonParams(String urlStr){
        // Example: "/a?x=1" with params "k=v" becomes "/a?x=1&k=v", and "/a" becomes "/a?k=v". An
        // empty param string leaves the URL unchanged.
        String param = BeanMapHelper.getUrlParamsByMap(BeanMapHelper.objectToMap(BaseRequestParams.getInstance()));
        if(!TextUtils.isEmpty(param)){
            if(urlStr.contains("?")){
                urlStr += "&" + param;
            }else {
                urlStr += "?" + param;
            }
        }
        return urlStr;
    }

    /**
     * Holder idiom: class initialisation creates the instance once, on the first getInstance call.
     */
    private static class InstanceHolder {
        private final static ApiClient instance = new ApiClient();
    }

    /** 401 表示登录已过期，跳转登录并丢弃该响应 */
    class LoginExpiredFilter<T extends BaseResponse> implements o<T, T> {

        @Override
        public T call(T t) {
            try {
                // Any code other than "401" passes through unchanged. A null code throws, is
                // swallowed, and that response also becomes null.
                if (!t.getCode().equals("401"))
                    return t;

                AppUtils.Companion.exitToLoginIfExpired();
            } catch (Exception e) {
            }

            return null;
        }
    }
}
