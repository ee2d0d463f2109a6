/*
 * Shows one article passed in the launching intent: its title goes in the title bar, its detail
 * URL loads in a WebView, and its pictures fill a banner at the top. The article is read into a
 * lateinit field, so readArticleFromIntent must run before initWebView, initBanner or getArticle
 * use it. The WebView is found by id again for each setting rather than held in a field.
 */
package com.velritec.app.moudle.discovery

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.discovery.Article
import com.velritec.app.moudle.banner.NotiBanner
import com.velritec.app.util.AppUtils
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.TitleLayout

class BulletinWebViewActivity : BaseActivity() {

    /**
     * Assigned only in readArticleFromIntent. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var article: Article

    override fun readArticleFromIntent() {
        super.readArticleFromIntent()
        // The cast fails with a ClassCastException or a NullPointerException if the "map" extra is
        // missing or is not an Article.
        article = intent.getSerializableExtra("map") as Article
    }

    override fun setListeners() {
        super.setListeners()
        findViewById<TitleLayout>(ViewIds.qTitleLayout).setOnLeftImageViewClickListener(BulletinBackListener(this))
    }

    override fun initWebView() {
        super.initWebView()
        val titleLayout = findViewById<TitleLayout>(ViewIds.qTitleLayout)
        titleLayout.setMidText(article.title)
        val webView = findViewById<WebView>(ViewIds.webView)
        // mixedContentMode exists only from API 21, so it is set only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val webSettings = webView.settings
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        findViewById<WebView>(ViewIds.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.webView).settings.domStorageEnabled = true
        findViewById<WebView>(ViewIds.webView).settings.pluginState = WebSettings.PluginState.ON
        findViewById<WebView>(ViewIds.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<WebView>(ViewIds.webView).loadUrl(article.articleDetailURL)
    }

    override fun setLayout() {
        super.setLayout()
        setContentView(R.layout.activity_circlenoti_layout)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<WebView>(ViewIds.webView).loadData("", "", "")
    }

    override fun initBanner() {
        super.initBanner()
        // The banner depends on the picture count. None or null hides it. One picture turns off
        // auto-scroll and the page indicator. Two or more, say 3, turn on auto-scroll and leave
        // the indicator at its default.
        if (AppUtils.isNotEmptyCollection(article.pictures)) {
            if (article.pictures.size == 1) {
                findViewById<NotiBanner>(ViewIds.notibanner).setAutoScrollEnable(false)
                findViewById<NotiBanner>(ViewIds.notibanner).setIndicatorShow(false)
            } else {
                findViewById<NotiBanner>(ViewIds.notibanner).setAutoScrollEnable(true)
            }
            findViewById<NotiBanner>(ViewIds.notibanner).setSource(article.pictures)
            findViewById<NotiBanner>(ViewIds.notibanner).startScroll()
            findViewById<NotiBanner>(ViewIds.notibanner).setOnItemClickL(PictureItemClickListener(this))
        } else {
            ViewUtils.hide(findViewById<NotiBanner>(ViewIds.notibanner))
        }
    }

    // Accessors for PictureItemClickListener.
    companion object {
        @JvmStatic fun getActivity(a: BulletinWebViewActivity) = a
        /**
         * Reads the lateinit field, so it throws if called before readArticleFromIntent has run.
         */
        @JvmStatic fun getArticle(a: BulletinWebViewActivity) = a.article
    }

}
