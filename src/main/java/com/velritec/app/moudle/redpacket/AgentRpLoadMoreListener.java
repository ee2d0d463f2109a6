package com.velritec.app.moudle.redpacket;

final class AgentRpLoadMoreListener implements com.scwang.smartrefresh.layout.e.a_2 {
    final AgentRpFragment fragment;

    @Override
    public final void b(com.scwang.smartrefresh.layout.a.h_2 layout) {
        fragment.setPage(fragment.getPage() + 1);
        AgentRpFragment.access$requestPage(fragment);
    }

    AgentRpLoadMoreListener(AgentRpFragment fragment) {
        this.fragment = fragment;
    }
}
