/*
 * Closes the member search screen by finishing its activity; no selection state is touched here.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

final class SearchCloseClickListener implements View.OnClickListener {
    final DeleteGroupSearchActivity activity;

    SearchCloseClickListener(DeleteGroupSearchActivity deleteGroupSearchActivity) {
        this.activity = deleteGroupSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
