/*
 * Returns false for every group header tap. ExpandableListView then treats the tap as unhandled
 * and expands or collapses the group itself.
 */
package com.velritec.app.moudle.index;

import android.view.View;
import android.widget.ExpandableListView;

final class EmptyGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public static final EmptyGroupClickListener INSTANCE = new EmptyGroupClickListener();

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }
}
