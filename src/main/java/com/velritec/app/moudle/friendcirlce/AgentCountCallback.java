/*
 * Turns the per-level agent counts from the server into the filter popup's rows. It puts a
 * synthetic all-agents row first, labels the filter with the grand total, then reloads the friend
 * list.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.AgentCount;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AgentCountCallback extends DefaultSubscriber<BaseRequset<List<AgentCount>>> {

    final AddressBooksActivity activity;

    @Override
    public void onSuccess(BaseRequset<List<AgentCount>> data, int result) {
        this.onAgentCountsLoaded(data, result);
    }

    public void onAgentCountsLoaded(BaseRequset<List<AgentCount>> baseRequest, int result) {
        // A null or failed response leaves the popup, the label and the list unchanged.
        if (baseRequest != null && baseRequest.isOk()) {
            ArrayList<AgentCount> items = new ArrayList<>();
            long total = 0L;

            // The total is summed as a long. Counts 3 and 5 give 8, so the popup receives [(null,
            // 8), (level A, 3), (level B, 5)].
            for (AgentCount count : baseRequest.getData()) {
                total += count.getCount();
            }

            // The first entry stands for all agents across every level
            items.add(new AgentCount(null, total));
            items.addAll(baseRequest.getData());
            // The null agent level on the first row is what AgentCountItemClickListener reads as
            // the all-agents choice.
            AddressBooksActivity.getPopupWindow(activity).updateData(items);
            TextView tv_filter = (TextView) this.activity.getViewById(ViewIds.tv_filter);
            Intrinsics.checkExpressionValueIsNotNull(tv_filter, "tv_filter");
            tv_filter.setText("全部代理(" + total + ")");
            AddressBooksActivity.refreshList(this.activity);
        }
    }

    AgentCountCallback(AddressBooksActivity activityWrapper) {

        this.activity = activityWrapper;
    }
}
