/*
 * Applies the agent level picked in the filter popup. It resets paging to the first page,
 * re-enables load-more, stores the level code (or null for all agents) on the activity, relabels
 * the filter as level text plus count, and reloads the list. Setting the offset to 0 is what makes
 * CircleFriendCallback clear the old rows and take a fresh total.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.msg.AgentCount;
import com.obratra.base.view.LoadMoreListView;

import kotlin.jvm.internal.Intrinsics;

public final class AgentCountItemClickListener implements AgentLevelPopup.OnAgentSelectedListener {

    final AddressBooksActivity activity;

    @Override
    public void onAgentSelected(AgentCount item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // This reset has to happen before refreshList, so the reload is treated as a first page
        // rather than appended to the old filter's rows.
        AddressBooksActivity.setOffset(this.activity, 0);
        ((LoadMoreListView) this.activity.getViewById(ViewIds.lm_list)).setCanload(true);
        TextView filterView;
        String levelText;
        // No agent level means the "all agents" entry
        if (item.getAgentLevel() == null) {
            AddressBooksActivity.setAgentLevel(this.activity, (Integer)null);
            filterView = (TextView) this.activity.getViewById(ViewIds.tv_filter);
            Intrinsics.checkExpressionValueIsNotNull(filterView, "tv_filter");
            filterView.setText("全部代理(" + item.getCount() + ")");
        } else {
            AddressBooksActivity addressBooksActivity = this.activity;
            Common share = item.getAgentLevel();
            // The level's code, boxed as an Integer, is the filter kept on the activity. A null
            // level object stores null.
            AddressBooksActivity.setAgentLevel(addressBooksActivity, share != null ? Integer.valueOf(share.getCode())
                    : null);
            filterView = (TextView) this.activity.getViewById(ViewIds.tv_filter);
            Intrinsics.checkExpressionValueIsNotNull(filterView, "tv_filter");
            Common level = item.getAgentLevel();
            levelText = level != null ? level.getText() : null;
            // A level whose text is Gold with a count of 12 produces the label Gold(12).
            filterView.setText(levelText + "(" + item.getCount() + ")");
        }

        AddressBooksActivity.refreshList(this.activity);
    }

    AgentCountItemClickListener(AddressBooksActivity outer) {


        this.activity = outer;
    }
}
