/*
 * Forwards a tap on a member's delete control to the adapter's item callback as action 1, with
 * that member and its position. With no callback set, the tap does nothing.
 * GroupMemberActionListener maps action 1 to the member removal screen.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.obratra.base.adapter.ItemRemoveCallback;

final class DeleteMemberClickListener implements View.OnClickListener {

  final GroupUserAdapter holder;

  final ChatGroupUser member;

  final int position;

  @Override
  public final void onClick(View v) {
    ItemRemoveCallback<ChatGroupUser> callback = this.holder.itemRemoveCallback;
    if (callback != null) {
      callback.onItemAction(this.member, 1, this.position);
    }

  }

  DeleteMemberClickListener(GroupUserAdapter outer, ChatGroupUser chatGroupUser, int
      requestCode) {
    this.holder = outer;
    this.member = chatGroupUser;
    this.position = requestCode;
  }
}
