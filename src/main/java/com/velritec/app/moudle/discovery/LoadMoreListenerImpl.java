package com.velritec.app.moudle.discovery;

import com.obratra.base.view.LoadMoreListView;

/**
 * Loads the next page of articles until the loaded count reaches the total.
 */
final class LoadMoreListenerImpl implements LoadMoreListView.OnLoadMoreListener {

    final RecommandFragment owner;

    LoadMoreListenerImpl(RecommandFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        if (RecommandFragment.getArticles(owner).size() < RecommandFragment.getTotal(owner)) {
            // The offset is the count loaded, so a page that failed is asked for again.
            RecommandFragment.setOffset(owner, RecommandFragment.getArticles(owner).size());
            RecommandFragment.loadData(owner);
        } else {
            // Everything is loaded, so further load-more requests are turned off.
            RecommandFragment.getListView(owner).setCanload(false);
            RecommandFragment.showToast(owner, "没有更多了");
        }
    }
}
