/*
 * Forwards a tap on the invite control to the adapter's item callback as action 2, with the member
 * and its position. GroupMemberActionListener turns action 2 into the invitation screen. Nothing
 * happens when no callback is set.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.obratra.base.adapter.ItemRemoveCallback;

final class InviteMemberClickListener implements View.OnClickListener {

  final GroupUserAdapter holder;

  final ChatGroupUser member;

  final int position;

  @Override
  public final void onClick(View v) {
    ItemRemoveCallback<ChatGroupUser> callback = this.holder.itemRemoveCallback;
    if (callback != null) {
      callback.onItemAction(this.member, 2, this.position);
    }

  }

  InviteMemberClickListener(GroupUserAdapter outer, ChatGroupUser chatGroupUser, int requestCode) {


    this.holder = outer;
    this.member = chatGroupUser;
    this.position = requestCode;
  }
}
