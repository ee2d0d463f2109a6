/*
 * On a click, sends the API's deleteChatGroup request for the current group's id through the
 * activity's performRequest. A QuitGroupCallback, built from this listener, handles the reply.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.http.SupplierApi;

import kotlin.jvm.internal.Intrinsics;

final class GroupInfoRefreshClickListener implements View.OnClickListener {

    final GroupInfoActivity activity;

    @Override
    public final void onClick(View v) {
        GroupInfoActivity groupInfoActivity = this.activity;
        SupplierApi api = BaseActivity.Companion.getApi();
        String id = GroupInfoActivity.getChatGroup(this.activity).getId();

        // A null group id throws here, so no request is built or sent.
        Intrinsics.checkExpressionValueIsNotNull(id, "chatGroup.id");
        GroupInfoActivity.performRequest(groupInfoActivity, api
                .deleteChatGroup(id), new QuitGroupCallback(this));
    }

    GroupInfoRefreshClickListener(GroupInfoActivity activityWrapper) {
        this.activity = activityWrapper;
    }
}
