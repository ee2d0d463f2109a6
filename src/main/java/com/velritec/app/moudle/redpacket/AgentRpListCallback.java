/*
 * Handles list responses for AgentRpFragment: an empty first page shows the empty state, any other
 * successful page is appended to the shared list and decides whether more pages can load, and
 * every finished call stops both the refresh and load-more animations.
 */
package com.velritec.app.moudle.redpacket;

import com.velritec.app.datamodel.redpacket.AgentRpBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.util.AppUtils;
import com.obratra.base.util.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AgentRpListCallback extends DefaultSubscriber<BaseRequset<SuperItems<AgentRpBean>>> {
    final AgentRpFragment fragment;

    @Override
    public void onSuccess(BaseRequset<SuperItems<AgentRpBean>> data, int resultCode) {
        // A null or non-OK response changes nothing; onFinished still runs and stops the spinners.
        if (data != null && data.isOk()) {
            // 如果页面没有数据
            if (data.getData().getItems().isEmpty() && this.fragment.getPage() == 1) {
                // Only an empty first page shows the empty state; an empty later page goes to the
                // else branch, which keeps the rows already loaded.
                ViewUtils.show(this.fragment.getNoDataView());
                ViewUtils.hide(this.fragment.getRefreshLayout());
            } else {
                // 如果请求到数据
                ViewUtils.show(this.fragment.getRefreshLayout());
                ViewUtils.hide(this.fragment.getNoDataView());
                fragment.setPage(data.getData().getPage());
                // Load-more stays enabled only while hasMorePages reports more data for this page,
                // limit and total.
                this.fragment.getRefreshLayout().setEnableLoadMore(AppUtils.Companion.hasMorePages(data.getData().getPage(), data.getData().getLimit(), data.getData().getTotal()));
                this.fragment.getAgentRpBeans().addAll(data.getData().getItems());
                this.fragment.getAdapter().notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onFinished() {
        super.onFinished();
        // One callback serves both refresh and load-more, so both animations are finished here.
        this.fragment.getRefreshLayout().finishRefresh();
        this.fragment.getRefreshLayout().finishLoadMore();
    }

    AgentRpListCallback(AgentRpFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
