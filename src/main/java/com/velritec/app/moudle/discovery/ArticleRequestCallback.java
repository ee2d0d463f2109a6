/*
 * Handles the article-detail response for GoodRecommendDetailsActivity. On an ok response it
 * stores the article, shows its title in the title bar and loads its detail URL in the web view.
 * It then configures the notibanner from the article's pictures.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.moudle.banner.NotiBanner;
import com.velritec.app.util.AppUtils;
import com.obratra.base.util.ViewUtils;

public final class ArticleRequestCallback extends DefaultSubscriber<BaseRequset<Article>> {
    final GoodRecommendDetailsActivity activity;

    ArticleRequestCallback(GoodRecommendDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseRequset<Article> requset, int code) {
        // A null or non-ok response changes nothing on screen, and no error is shown here.
        if (requset != null && requset.isOk()) {
            activity.setArticle(requset.getData());
            // The title and URL are read back through getArticle, so they come from the article
            // stored on the line above.
            activity.getTitleLayout().setMidText(activity.getArticle().getTitle());
            activity.getWebView().loadUrl(activity.getArticle().getArticleDetailURL());
            if (AppUtils.Companion.isNotEmpty(activity.getArticle().getPictures())) {
                ViewUtils.show((NotiBanner) activity.findCachedView(R.id.notibanner));
                // With exactly one picture, auto-scroll and the indicator are both turned off.
                // With two or more, auto-scroll is turned on and the indicator visibility is left
                // as it was.
                if (activity.getArticle().getPictures().size() == 1) {
                    ((NotiBanner) activity.findCachedView(R.id.notibanner)).setAutoScroll(false);
                    ((NotiBanner) activity.findCachedView(R.id.notibanner)).setIndicatorVisible(false);
                } else {
                    ((NotiBanner) activity.findCachedView(R.id.notibanner)).setAutoScroll(true);
                }
                ((NotiBanner) activity.findCachedView(R.id.notibanner)).setPictures(activity.getArticle().getPictures());
                ((NotiBanner) activity.findCachedView(R.id.notibanner)).startScroll();
                ((NotiBanner) activity.findCachedView(R.id.notibanner)).setOnItemClickL(new PicturePreviewListener(this));
            } else {
                // The banner is hidden whenever AppUtils reports the picture list as empty.
                ViewUtils.hide((NotiBanner) activity.findCachedView(R.id.notibanner));
            }
        }
    }
}
