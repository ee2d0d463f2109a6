package com.velritec.app.http;

import android.text.TextUtils;

import com.velritec.app.util.PrefsHelper;

import f.D;
import f.E;
import f.K;
import f.O;
import f.P;
import f.S;
import f.y;

import g.g_2;
import g.i_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

/**
 * Adds the token and JSON content-type headers and the common URL params to every request, and
 * logs both request and response.
 */
public class HeaderInterceptor implements D {
    @Override
    public P intercept(D.a_2 chain) throws IOException {
        K.a_2 builder = chain.request().f();
        // With no stored token an empty value is sent in the header.
        String token = PrefsHelper.getString2("token", "");
        builder.a("token", token);
        builder.a("Content-Type", "application/json;charset=UTF-8");

        // The URL is rebuilt from the incoming request, so the common params are appended on each
        // pass through this method.
        String url = ApiClient.getInstance().appendCommonParams(chain.request().g().toString());
        builder.b(url);

        K request = builder.a();

        logRequest(request);
        P response = null;
        // A socket timeout is printed and null is returned instead of rethrowing; any other
        // IOException propagates to the caller.
        try {
            response = chain.proceed(request);
            logResponse(response);
        } catch (SocketTimeoutException sock) {
            sock.printStackTrace();
        }
        return response;
    }

    private void logRequest(K request) throws UnsupportedEncodingException {
        // Logs the URL and, for a body of type y, each decoded name and value pair; pairs with an
        // empty value are left out.
        String logStr = request.g() + "\n";
        y.a_2 builder = new y.a_2();
        O requestBody = request.a();
        if(requestBody instanceof y){

            y realFormBody = (y) requestBody;
            for (int i = 0; i < realFormBody.a(); i++) {
                String name = URLDecoder.decode(realFormBody.a(i), "utf-8");
                String value = URLDecoder.decode(realFormBody.b(i), "utf-8");
                if (!TextUtils.isEmpty(value)) {
                    builder.a(name, value);
                    logStr += (name + "  =  " + value + "\n");
                }
            }
        }
        b.e.a.f_2.b(logStr, new Object[0]);
    }

    private void logResponse(P response) throws IOException {
        S responseBody = response.a();
        i_2 source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        g_2 buffer = source.c();

        // UTF-8 is used when the body declares no content type.
        Charset UTF8 = Charset.forName("UTF-8");
        Charset charset = UTF8;
        E contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.a(UTF8);
        }
        String bodyString = buffer.clone().a(charset);
        b.e.a.f_2.a(bodyString);
    }
}
