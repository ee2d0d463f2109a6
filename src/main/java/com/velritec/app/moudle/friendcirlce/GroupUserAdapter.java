/*
 * Adapter for the member grid of a group. The last two rows are control cells rather than members:
 * the final row shows a remove icon wired to DeleteMemberClickListener, and the one before it
 * shows an add icon wired to InviteMemberClickListener. All other rows load the member's photo.
 * The photo view is fetched through a lazy value built from CircleImageLazy, so the holder lookup
 * runs only when a branch first needs the view.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.CircleImageView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GroupUserAdapter
  extends BaseListAdapter<ChatGroupUser>
{
  /**
   * One-element array holding the property reference for the lazily delegated "ci_photo" view.
   */
  static final KProperty[] delegates;

  static
  {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl photoReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GroupUserAdapter.class), "ci_photo", "<v#0>");
    Reflection.property1(photoReference);
    properties[0] = photoReference;
    delegates = properties;
  }
  
  public GroupUserAdapter(Activity context, List<ChatGroupUser> mDataList, int layoutId)
  {
    super(context, mDataList, layoutId);
  }
  
  @Override
  public void convert(int position, BaseViewHolder viewHolder, ChatGroupUser user)
  {
    // A new lazy value is made for each bind, so the view is taken from the current holder and
    // never from a recycled one.
    Lazy photoLazy = LazyKt.lazy(new CircleImageLazy(viewHolder));
    KProperty photoProperty = delegates[0];
    // Example: with getCount() of 5, rows 0 to 2 are members, row 3 is add and row 4 is remove.
    // With a count of 1, row 0 becomes the remove cell.
    if (position == getCount() - 1)
    {
      ((CircleImageView)photoLazy.getValue()).setImageResource(R.drawable.icon_reduce_group);
      ((CircleImageView)photoLazy.getValue()).setOnClickListener(new DeleteMemberClickListener(this, user, position));
    }
    else if (position == getCount() - 2)
    {
      ((CircleImageView)photoLazy.getValue()).setImageResource(R.drawable.icon_add_group);
      ((CircleImageView)photoLazy.getValue()).setOnClickListener(new InviteMemberClickListener(this, user, position));
    }
    else
    {
      Activity activity = getActivity();
      // A null user gives a null photo rather than an exception.
      String photo = user != null ? user.getPhoto() : null;
      CircleImageView photoView = (CircleImageView)photoLazy.getValue();
      // mask 8 leaves the placeholder argument at its default value
      AppUtils.loadImage(activity, photo, photoView);
    }
  }
}
