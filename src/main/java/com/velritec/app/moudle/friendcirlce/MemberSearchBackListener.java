/*
 * Closes the member search screen by finishing its activity when the attached view is clicked.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

final class MemberSearchBackListener implements View.OnClickListener {

    final GroupMemberSearchActivity activity;

    MemberSearchBackListener(GroupMemberSearchActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View it) {
        this.activity.finish();
    }

}
