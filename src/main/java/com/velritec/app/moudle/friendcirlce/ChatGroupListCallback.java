/*
 * Handles a loaded chat group list for one message. It stores the list on the fragment and finds
 * the group whose IM group id equals the message's sender id. If a group is found, it opens that
 * group chat. In every successful case it marks the sender's conversation read, saves the list
 * under the name "group" and refreshes the fragment's adapter. The fragment's groups field is
 * shared with ConversationItemListener, which searches it the same way.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.easemob.chat.EMChatManager;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.MsgBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.moudle.chat.NewGroupChatActivity;
import com.velritec.app.util.IntentHelper;
import com.velritec.app.util.ObjectFileStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatGroupListCallback extends DefaultSubscriber<BaseRequset<List<ChatGroup>>> {

    final MessageListFragment parent;

    final MsgBean bean;

    public void onChatGroupsLoaded(BaseRequset<List<ChatGroup>> baseRequest, int result) {
        // Only a non-null response for which isOks holds is used; anything else leaves the
        // fragment untouched.
        if (baseRequest != null && baseRequest.isOks()) {
            MessageListFragment.setGroups(this.parent, baseRequest.getData());
            List groups = MessageListFragment.getGroups(this.parent);
            if (groups == null) {
                Intrinsics.throwNpe();
            }

            // Walks indices 0 to size-1 in order and keeps the first match. With IM ids [a, b, b]
            // and sender b the result is 1. The list is re-read from the fragment on each step.
            Iterator indices = CollectionsKt.getIndices((Collection) groups).iterator();

            // Index of the group whose IM id matches the message sender
            Object found;
            while (true) {
                if (indices.hasNext()) {
                    Object index = indices.next();
                    int value = ((Number) index).intValue();
                    List groupList = MessageListFragment.getGroups(this.parent);
                    if (groupList == null) {
                        Intrinsics.throwNpe();
                    }

                    if (!Intrinsics.areEqual(((ChatGroup) groupList.get(value)).getImGroupId(), this.bean.getFromid())) {
                        continue;
                    }

                    found = index;
                    break;
                }

                // Reaching this point means no index matched, so found becomes null.
                found = null;
                break;
            }

            Integer match = (Integer) found;
            // With no match (-1) no chat is opened.
            int position = match != null ? match.intValue() : -1;
            Activity fatherActivity = this.parent.activity;
            Intrinsics.checkExpressionValueIsNotNull(fatherActivity, "fatherActivity");
            List currentGroups = MessageListFragment.getGroups(this.parent);
            if (currentGroups == null) {
                Intrinsics.throwNpe();
            }

            if (position != -1) IntentHelper.Companion.startActivityWithObjectExtra(fatherActivity, currentGroups.get
                    (position), NewGroupChatActivity.class);
            // The conversation is marked read and the list is saved even when no group matched.
            EMChatManager.getInstance().getConversation(this.bean.getFromid()).markAllMessagesAsRead();
            ObjectFileStore.saveNamed("group", baseRequest.getData());
            // The refresh runs after the read marking and the save.
            MessageListFragment.getAdapter(this.parent).refresh();
        }
    }

    @Override
    public void onSuccess(BaseRequset<List<ChatGroup>> data, int result) {
        this.onChatGroupsLoaded(data, result);
    }

    ChatGroupListCallback(MessageListFragment checkHasGroup, MsgBean ChatMsgBean) {

        this.parent = checkHasGroup;
        this.bean = ChatMsgBean;
    }
}
