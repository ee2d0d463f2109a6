package com.velritec.app.moudle.webview;

/**
 * The wallet's H5 pages (withdrawal records and search): the same web page screen, opened with
 * the URL in the "value" extra.
 */
public final class H5WebViewActivity extends BaseWebview {
}
