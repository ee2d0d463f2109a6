/*
 * OkHttp interceptor that rewrites each outgoing request and logs both sides of the exchange. It
 * adds the stored token and a JSON content-type header, and appends the common query parameters
 * through ApiClient.appendCommonParams. It then logs the URL and any form fields, proceeds down
 * the chain, and logs the response body as JSON. Any failure, including a socket timeout,
 * propagates to the caller as an IOException.
 */
package com.velritec.app.http;

import android.text.TextUtils;

import com.velritec.app.util.PrefsHelper;

import com.orhanobut.logger.Logger;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // When no token is stored, the header is still sent, holding the empty default.
        String token = PrefsHelper.getString("token", "");
        // addHeader appends rather than replaces, so a request that already carries a token header
        // ends up with two.
        builder.addHeader("token", token);
        builder.addHeader("Content-Type", "application/json;charset=UTF-8");

        // The common parameters are appended to the URL of the incoming request each time it
        // passes through this interceptor.
        String url = ApiClient.getInstance().appendCommonParams(chain.request().url().toString());
        builder.url(url);

        Request request = builder.build();

        logRequest(request);
        Response response = null;
        // A socket timeout is printed and rethrown, like any other IOException.
        try {
            response = chain.proceed(request);
            logResponse(response);
        } catch (SocketTimeoutException sock) {
            sock.printStackTrace();
            throw sock;
        }
        return response;
    }

    private void logRequest(Request request) throws UnsupportedEncodingException {
        String logStr = request.url() + "\n";
        FormBody.Builder builder = new FormBody.Builder();
        RequestBody requestBody = request.body();
        // Fields are listed only for form bodies; JSON or other bodies log just the URL.
        if(requestBody instanceof FormBody){

            FormBody realFormBody = (FormBody) requestBody;
            for (int i = 0; i < realFormBody.size(); i++) {
                // Names and values are URL-decoded so the log is readable, and fields with an
                // empty value are left out of the log.
                String name = URLDecoder.decode(realFormBody.encodedName(i), "utf-8");
                String value = URLDecoder.decode(realFormBody.encodedValue(i), "utf-8");
                if (!TextUtils.isEmpty(value)) {
                    builder.add(name, value);
                    logStr += (name + "  =  " + value + "\n");
                }
            }
        }
        Logger.e(logStr, new Object[0]);
    }

    private void logResponse(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Asking for Long.MAX_VALUE bytes buffers the whole body in memory. Reading a clone of the
        // buffer leaves the original body unread for the caller.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset UTF8 = Charset.forName("UTF-8");
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // Uses the charset named in Content-Type, falling back to UTF-8 when the header or its
            // charset is absent.
            charset = contentType.charset(UTF8);
        }
        String bodyString = buffer.clone().readString(charset);
        Logger.json(bodyString);
    }
}
