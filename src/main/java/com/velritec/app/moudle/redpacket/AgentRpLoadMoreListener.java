/*
 * Requests the next page when the user pulls up at the end of the list.
 */
package com.velritec.app.moudle.redpacket;

final class AgentRpLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    final AgentRpFragment fragment;

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Assumes 20 rows per page: 40 rows give 40 / 20 + 1 = 3, and 45 rows also give 3.
        fragment.setPage(fragment.getAgentRpBeans().size() / 20 + 1);
        AgentRpFragment.requestPage(fragment);
    }

    AgentRpLoadMoreListener(AgentRpFragment fragment) {
        this.fragment = fragment;
    }
}
