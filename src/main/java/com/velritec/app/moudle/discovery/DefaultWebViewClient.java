/*
 * WebView client that leaves every URL load to the platform default, so pages opened from links
 * stay inside the same WebView.
 */
package com.velritec.app.moudle.discovery;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DefaultWebViewClient extends WebViewClient {
    DefaultWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }
}
