/*
 * Restarts the list from page 1 when the user pulls down.
 */
package com.velritec.app.moudle.redpacket;

final class AgentRpRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final AgentRpFragment fragment;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        fragment.setPage(1);
        // The rows are cleared and the adapter told before the request, so the fresh first page is
        // appended to an empty list.
        fragment.getAgentRpBeans().clear();
        fragment.getAdapter().notifyDataSetChanged();
        AgentRpFragment.requestPage(fragment);

    }

    AgentRpRefreshListener(AgentRpFragment fragment) {
        this.fragment = fragment;
    }
}
