/*
 * Shows one article in a WebView, with a title bar that has a back action and a share action. The
 * article id read by readIntent is what initData sends to the article API, so readIntent must run
 * before initData. ArticleRequestCallback receives the result. The static helpers give classes in
 * this package access to the protected activity field and to request.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

public final class GoodRecommendDetailsActivity extends BaseActivity {
    private HashMap viewCache;
    private Long articleId;
    public Article article;
    public TitleLayout titleLayout;
    public WebView webView;

    /**
     * Static bridge so that helper listeners can reach the protected activity field of the given
     * owner.
     */
    public static final Activity getActivity(GoodRecommendDetailsActivity owner) {
        return owner.activity;
    }

    @Override
    protected void initData() {
        request(BaseActivity.Companion.getApi().getArticle(this.articleId), new ArticleRequestCallback(this));
    }

    @Override
    protected void readIntent() {
        // When the "value" extra is missing, the id becomes -1 and is still sent to the API.
        this.articleId = Long.valueOf(this.getIntent().getLongExtra("value", -1L));
    }

    @Override
    protected void bindListeners() {
        this.titleLayout.setOnLeftImageViewClickListener(new TitleBackListener(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.titleLayout = (TitleLayout) this.getView(R.id.titleView);
        this.webView = (WebView) this.getView(R.id.webView);
        // setMixedContentMode exists only from API 21, and 0 is MIXED_CONTENT_ALWAYS_ALLOW.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings settings = this.webView.getSettings();
            settings.setMixedContentMode(0);
        }

        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // 2 is LOAD_NO_CACHE, so the page is always fetched from the network.
        this.webView.getSettings().setCacheMode(2);
        this.webView.setWebViewClient(new DefaultWebViewClient());
        this.titleLayout.setRightImage(R.drawable.share_icon);
        this.titleLayout.setOnRightImageViewClickListener(new ShareClickListener(this));
    }

    @Override
    protected void setContentLayout() {
        super.setContentLayout();
        this.setContentView(R.layout.activity_good_recommend_details);
    }

    public final Article getArticle() {
        return this.article;
    }

    public final TitleLayout getTitleLayout() {
        return this.titleLayout;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    /**
     * Static bridge that lets other classes start a request through the activity's protected
     * request method.
     */
    public static final void subscribeRequest(GoodRecommendDetailsActivity owner, rx.Observable observable, DefaultSubscriber subscriber) {
        owner.request(observable, subscriber);
    }

    public final void setArticle(Article article) {
        this.article = article;
    }

    /**
     * Lookups are cached by id in a map created on first use; a null result is stored but looked
     * up again on the next call, since get cannot tell it from a miss.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
