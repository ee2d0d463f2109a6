/*
 * Handles the reply to an article page request for a RecommandFragment, reading and writing the
 * fragment's article list, total, tip view and adapter through its static accessors. On a
 * successful reply the page is appended and the adapter notified. onFinished ends any load-more or
 * pull-to-refresh indicator still running.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

public final class ArticleListCallback extends DefaultSubscriber<BaseRequset<SuperItems<Article>>> {

    final RecommandFragment owner;

    ArticleListCallback(RecommandFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseRequset<SuperItems<Article>> body, int id) {
        if (body != null && body.isOk()) {
            // Offset 0 marks a first page or a refresh, so old articles are dropped and the server
            // total, which load-more compares against, is set again; the tip view shows only when
            // that first page is empty.
            if (RecommandFragment.getOffset(owner) == 0) {
                RecommandFragment.getArticles(owner).clear();
                RecommandFragment.setTotal(owner, body.getData().getTotal());
                if (body.getData().getItems().isEmpty()) {
                    RecommandFragment.getTipView(owner).show();
                } else {
                    RecommandFragment.getTipView(owner).hide();
                }
            }

            RecommandFragment.getArticles(owner).addAll(body.getData().getItems());
            RecommandFragment.getAdapter(owner).notifyDataSetChanged();
        }

    }

    @Override
    public void onFinished() {
        super.onFinished();
        if (RecommandFragment.getListView(owner).isLoading()) {
            RecommandFragment.getListView(owner).loadComplete();
        }

        if (RecommandFragment.getRefreshLayout(owner).isRefreshing()) {
            RecommandFragment.getRefreshLayout(owner).refreshComplete();
        }

    }
}
