/*
 * Opens a new team relation screen for the member tapped inside an expanded group. The member's
 * user id is passed as a string, so the team can be followed one member deeper.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.util.IntentHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

final class TeamRelationClickListener implements ExpandableListView.OnChildClickListener {
    final TeamRelationFragment fragment;

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Rows come from the fragment's per-group user lists, which the expand listener clears and
        // reloads. The group and child positions therefore index straight into those lists.
        String item = String.valueOf(((SimpleUserData) ((ArrayList) TeamRelationFragment.getUserLists(this.fragment).get(groupPosition)).get(childPosition)).getUserId());
        Activity activity = this.fragment.activity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        IntentHelper.Companion.startActivityWithValue(activity, item, TeamRelationActivity.class);
        // Returning false reports the click to ExpandableListView as unhandled.
        return false;
    }

    TeamRelationClickListener(TeamRelationFragment fragment) {
        this.fragment = fragment;
    }
}
