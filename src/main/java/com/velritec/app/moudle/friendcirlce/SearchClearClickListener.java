/*
 * Empties the search field of the member-removal search screen when the clear icon is tapped;
 * setText fires the field's text watchers like any other edit.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.EditText;

import com.velritec.app.ViewIds;

final class SearchClearClickListener implements View.OnClickListener {
    final DeleteGroupSearchActivity activity;

    SearchClearClickListener(DeleteGroupSearchActivity deleteGroupSearchActivity) {
        this.activity = deleteGroupSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) this.activity.findCachedView(ViewIds.et_search)).setText("");
    }
}
