/*
 * Finishes the member search activity when its close view is clicked, ending the search screen.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

final class MemberSearchCloseListener implements View.OnClickListener {

    final GroupMemberSearchActivity activity;

    MemberSearchCloseListener(GroupMemberSearchActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View it) {
        this.activity.finish();
    }

}
