/*
 * Consumes every group tap by returning true, so the list does not expand or collapse a group on
 * click; the stateless INSTANCE can be shared.
 */
package com.velritec.app.moudle.index;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    public static final GroupClickBlocker INSTANCE = new GroupClickBlocker();

    GroupClickBlocker() {
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
