package com.velritec.app.moudle.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.TitleLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * Web page screen: opens the URL given in the "value" extra; the title shows the page's title.
 */
public class BaseWebview extends BaseActivity {
    protected AdvancedWebView webView;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_webview_wallet);
    }

    @Override
    protected void initView() {
        super.initView();
        final TitleLayout titleView = (TitleLayout) findViewById(ViewIds.titleView);
        titleView.setOnLeftImageViewClickListener(new TitleLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }
        });
        webView = (AdvancedWebView) findViewById(ViewIds.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links stay in this screen instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setMidText(title);
            }
        });
        String url = getIntent().getStringExtra("value");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** Goes back in the page history first, then closes the screen. */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
