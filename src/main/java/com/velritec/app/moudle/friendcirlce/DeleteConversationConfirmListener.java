/*
 * Carries out a confirmed conversation delete. It marks the sender's conversation read, removes
 * the row from the fragment's message list and updates the adapter, then saves the remaining list.
 * Finally it closes the dialog and shows the empty tip when no messages remain. The fragment is
 * reached through the ConversationItemListener that built the dialog.
 */
package com.velritec.app.moudle.friendcirlce;

import android.content.DialogInterface;

import com.easemob.chat.EMChatManager;
import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.msg.MsgBean;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.ObjectFileStore;
import com.obratra.base.dialog.AlertDialogWrapper;

import kotlin.jvm.internal.Intrinsics;

final class DeleteConversationConfirmListener implements DialogInterface.OnClickListener {

    final ConversationItemListener parent;

    final MsgBean item;

    final AlertDialogWrapper dialog;

    @Override
    public final void onClick(DialogInterface dia, int line) {
        EMChatManager.getInstance().getConversation(this.item.getFromid()).markAllMessagesAsRead();
        MessageListFragment.getMessages(this.parent.parent).remove(this.item);
        MessageListFragment.getAdapter(this.parent.parent).notifyDataSetChanged();
        User user = MbbApplication.companion.getInstance().getCurrentUser();
        // With no current user a NullPointerException is thrown here. At that point the row is
        // already gone from the in-memory list, but the list has not been saved.
        if (user == null) {
            Intrinsics.throwNpe();
        }

        // The message list is stored per user, keyed by cellphone
        ObjectFileStore.saveNamed(user.getCellphone(), MessageListFragment.getMessages(this.parent.parent));
        this.dialog.dismiss();
        // The check runs after the save, so deleting the only remaining row is what brings up the
        // tip.
        if (AppUtils.Companion.isEmpty(MessageListFragment.getMessages(this.parent.parent))) {
            MessageListFragment.getTipsView(this.parent.parent).show();
        }

    }

    DeleteConversationConfirmListener(ConversationItemListener outer,
                                      MsgBean msgBean, AlertDialogWrapper alertDialog) {
        this.parent = outer;
        this.item = msgBean;
        this.dialog = alertDialog;
    }
}
