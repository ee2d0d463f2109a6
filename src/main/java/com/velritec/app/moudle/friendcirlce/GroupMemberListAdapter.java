/*
 * Binds group members to recycler rows by loading each member's photo into the row's circular
 * image view.
 */
package com.velritec.app.moudle.friendcirlce;

import android.content.Context;

import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.RecyclerAdapter;
import com.obratra.base.adapter.ViewHolder;
import com.obratra.base.view.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class GroupMemberListAdapter extends RecyclerAdapter<ChatGroupUser> {

    public GroupMemberListAdapter(List<ChatGroupUser> mValueList, int resId) {
        super(mValueList, resId);
    }

    @Override
    public void convert(ChatGroupUser itemValue, int pos, ViewHolder recyclerHolder) {
        // The lazy lookup goes through PhotoViewProvider, which finds the view in this holder;
        // getValue below resolves it straight away, so the lookup runs on every bind.
        Lazy ci_photo = LazyKt.lazy(new PhotoViewProvider(recyclerHolder));
        Context context = recyclerHolder.getContext();
        String photo = itemValue.getPhoto();
        CircleImageView photoView = (CircleImageView) ci_photo.getValue();
        // Mask 8 makes the fourth argument fall back to its default value
        AppUtils.loadImage(context, photo, photoView);
    }

}
