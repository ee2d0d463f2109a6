/*
 * Opens the agent-level popup anchored to the filter label when the filter is tapped. The popup's
 * rows are the ones AgentCountCallback supplies.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;

import kotlin.jvm.internal.Intrinsics;

final class AgentFilterClickListener implements View.OnClickListener {

    final AddressBooksActivity activity;

    @Override
    public final void onClick(View view) {
        AgentLevelPopup popup = AddressBooksActivity.getPopupWindow(this
                .activity);
        TextView filterView = (TextView) this.activity.getViewById(ViewIds.tv_filter);
        // The Kotlin check throws if the label view is missing, so the popup is never shown
        // without an anchor.
        Intrinsics.checkExpressionValueIsNotNull(filterView, "tv_filter");
        popup.show(filterView);
    }

    AgentFilterClickListener(AddressBooksActivity activityWrapper) {

        this.activity = activityWrapper;
    }
}
