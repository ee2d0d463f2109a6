/*
 * Receives the group-chat list response for SelectGroupChatActivity and copies it into the
 * activity's list. onResponse hands each response to handleGroupList, which replaces the
 * activity's chat groups, switches the tips and list views, and asks the adapter to redraw.
 */
package com.velritec.app.moudle.redpacket;

import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.util.ViewUtils;

import java.util.List;

public final class GroupListCallback extends DefaultSubscriber<BaseRequset<List<ChatGroup>>> {
    public void handleGroupList(BaseRequset<List<ChatGroup>> request, int code) {
        // A null or not-ok response leaves the list, the views and the adapter untouched.
        if (request != null && request.isOk()) {
            this.activity.getChatGroups().clear();
            // An empty result shows the tips layout, and this path does not change the list view's
            // visibility.
            if (request.getData().isEmpty()) {
                ViewUtils.show((RelativeLayout) this.activity.findCachedView(ViewIds.layout_tips));
            } else {
                ViewUtils.hide((RelativeLayout) this.activity.findCachedView(ViewIds.layout_tips));
                ViewUtils.show((ListView) this.activity.findCachedView(ViewIds.lsitview));
            }

            this.activity.getChatGroups().addAll(request.getData());
            this.activity.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void onResponse(BaseRequset<List<ChatGroup>> response, int code) {
        handleGroupList(response, code);
    }

    GroupListCallback(final SelectGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    final SelectGroupChatActivity activity;
}
