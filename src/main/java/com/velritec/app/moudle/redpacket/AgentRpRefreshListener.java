package com.velritec.app.moudle.redpacket;

final class AgentRpRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final AgentRpFragment fragment;

    @Override
    public final void a(com.scwang.smartrefresh.layout.a.h_2 layout) {
        fragment.setPage(1);
        fragment.getAgentRpBeans().clear();
        AgentRpFragment.access$requestPage(fragment);

    }

    AgentRpRefreshListener(AgentRpFragment fragment) {
        this.fragment = fragment;
    }
}
