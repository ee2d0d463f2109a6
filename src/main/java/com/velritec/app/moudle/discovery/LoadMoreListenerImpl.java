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
            // The offset steps by 10. For example, with 20 of 35 loaded, 10 becomes 20.
            RecommandFragment.setOffset(owner, RecommandFragment.getOffset(owner) + 10);
            RecommandFragment.loadData(owner);
        } else {
            // Everything is loaded, so further load-more requests are turned off.
            RecommandFragment.getListView(owner).setCanload(false);
            RecommandFragment.showToast(owner, "没有更多了");
        }
    }
}
