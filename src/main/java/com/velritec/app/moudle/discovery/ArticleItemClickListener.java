/*
 * Opens the recommended-article details screen when an article row in RecommandFragment is tapped.
 * The article's id is passed as a long extra through IntentHelper.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;

import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;
import kotlin.jvm.internal.Intrinsics;

final class ArticleItemClickListener<T> implements ItemRemoveCallback<Article> {
    final RecommandFragment fragment;

    ArticleItemClickListener(RecommandFragment recommandFragment) {
        this.fragment = recommandFragment;
    }

    @Override
    public final void onItemClick(Article article, int i, int i2) {
        Activity activity = this.fragment.fatherActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        // Each check throws if its value is null, so a tapped article without an id stops here
        // before any activity is started.
        Intrinsics.checkExpressionValueIsNotNull(article, "item");
        Long articleId = article.getArticleId();
        Intrinsics.checkExpressionValueIsNotNull(articleId, "item.articleId");
        IntentHelper.Companion.startActivityWithLong(activity, articleId.longValue(), GoodRecommendDetailsActivity.class);
    }
}
