/*
 * Routes actions on message list rows either to a delete confirmation dialog or to opening the
 * chat. Group rows are matched to the fragment's cached groups by IM group id: a match opens the
 * group chat, and otherwise requestSenderInfoFor is called. One-to-one rows become a
 * CircleFriendBean and open a private chat. The sender's conversation is marked read only when a
 * chat is actually opened, and the adapter is refreshed afterwards. Any other action id does
 * nothing.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.easemob.chat.EMChatManager;
import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.datamodel.msg.MsgBean;
import com.velritec.app.moudle.chat.NewChatActivity;
import com.velritec.app.moudle.chat.NewGroupChatActivity;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;
import com.obratra.base.dialog.AlertDialogWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ConversationItemListener<T> implements ItemRemoveCallback<MsgBean> {

    final MessageListFragment parent;

    /**
     * Action 17 asks to delete the conversation; R.id.parentId opens it.
     */
    @Override
    public final void onItemAction(MsgBean item, int actionId, int rawIndex) {
        if (actionId != 17) {
            if (actionId == R.id.parentId) {
                // The fragment's refresh flag is set before any chat screen is started, whatever
                // path follows.
                MessageListFragment.setNeedsRefresh(this.parent, true);
                Intrinsics.checkExpressionValueIsNotNull(item, "item");
                if (item.isGroup()) {
                    // Without cached groups there is nothing to search, so the sender info request
                    // is made instead.
                    if (MessageListFragment.getGroups(this.parent) != null) {
                        List groups = MessageListFragment.getGroups(this.parent);
                        if (groups == null) {
                            Intrinsics.throwNpe();
                        }

                        // A linear scan that keeps the first index whose IM group id equals the
                        // sender id. Groups [x, y] with sender y give 1.
                        Iterator indices = CollectionsKt.getIndices((Collection) groups).iterator();

                        Object found;
                        while(true) {
                            if (indices.hasNext()) {
                                Object index = indices.next();
                                int value = ((Number) index).intValue();
                                List groupList = MessageListFragment.getGroups(this.parent);
                                if (groupList == null) {
                                    Intrinsics.throwNpe();
                                }

                                if (!Intrinsics.areEqual(((ChatGroup) groupList.get(value)).getImGroupId(), item.getFromid())) {
                                    continue;
                                }

                                found = index;
                                break;
                            }

                            found = null;
                            break;
                        }

                        Integer match = (Integer) found;
                        // -1 marks "not found" here, as in ChatGroupListCallback after a fresh load.
                        int position = match != null ? match.intValue() : -1;
                        if (position != -1) {
                            Activity fatherActivity = this.parent.activity;
                            Intrinsics.checkExpressionValueIsNotNull(fatherActivity, "fatherActivity");
                            List currentGroups = MessageListFragment.getGroups(this.parent);
                            if (currentGroups == null) {
                                Intrinsics.throwNpe();
                            }

                            IntentHelper.Companion.startActivityWithObjectExtra(fatherActivity, currentGroups.get(position), NewGroupChatActivity.class);
                            EMChatManager.getInstance().getConversation(item.getFromid()).markAllMessagesAsRead();
                        } else {
                            // A cached list that lacks this group is handled the same way as
                            // having no cache.
                            MessageListFragment.requestSenderInfoFor(this.parent, item);
                        }
                    } else {
                        MessageListFragment.requestSenderInfoFor(this.parent, item);
                    }
                } else {
                    // For a one-to-one row the sender id is used as the cellphone, and the photo
                    // and name come from the message.
                    CircleFriendBean friend =new CircleFriendBean();
                    friend.setPhoto(item.getPhoto());
                    friend.setAgentNickName(item.getName());
                    friend.setCellphone(item.getFromid());
                    Activity fatherActivity = this.parent.activity;
                    Intrinsics.checkExpressionValueIsNotNull(fatherActivity, "fatherActivity");
                    // rawIndex is passed along with the friend as the row's position.
                    IntentHelper.Companion.startActivityWithObjectPosition(fatherActivity, friend, rawIndex, NewChatActivity.class);
                    EMChatManager.getInstance().getConversation(item.getFromid()).markAllMessagesAsRead();
                }

                // This runs after every open path, including when only sender info was requested.
                MessageListFragment.getAdapter(this.parent).refresh();
            }
        } else {
            // The dialog is built on the fragment's context. DeleteConversationConfirmListener
            // removes and saves the row on confirm, while DialogDismissListener2 only closes the
            // dialog.
            AlertDialogWrapper dialog =new AlertDialogWrapper(this.parent.getContext());
            dialog.setMessage("是否删除当前回话");
            dialog.setTitle("删除回话");
            dialog.setButtons("删除", (new DeleteConversationConfirmListener(this, item, dialog)), "取消", (new DialogDismissListener2(dialog)));
            dialog.show();
        }

    }

    ConversationItemListener(MessageListFragment outer) {


        this.parent = outer;
    }
}
