/*
 * Handles a tap on an address-book row by opening the chat screen for the tapped friend, using the
 * owning AddressBooksActivity as the launch context.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.moudle.chat.NewChatActivity;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

final class AddressBookItemListener<T>
  implements ItemRemoveCallback<CircleFriendBean>
{
  final AddressBooksActivity addressBooksActivity;

  AddressBookItemListener(AddressBooksActivity addressBooksActivity)
  {
    this.addressBooksActivity = addressBooksActivity;
  }
  
  @Override
  public final void onItem(CircleFriendBean bean, int position, int viewType)
  {
    Activity context = AddressBooksActivity.getActivity(this.addressBooksActivity);
    // The tapped bean goes along as the extra, and -1 is passed as the position instead of the row
    // index the callback received.
    IntentHelper.Companion.startActivityWithObjectPosition(context, bean, -1, NewChatActivity.class);
  }
}
