/*
 * Binds each InviteGroupData item of a recycler list to a circular image loaded from the item's
 * photo.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.InviteGroupData;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseRecyclerAdapter;
import com.obratra.base.adapter.RecyclerHolder;
import com.obratra.base.view.CircleImageView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InviteGroupPhotoAdapter extends BaseRecyclerAdapter<InviteGroupData> {
    @Override
    public void convert(InviteGroupData itemValue, int viewType, RecyclerHolder holder) {
      
        
        // The lazy is read right after it is created, so the view lookup runs once per bind.
        Lazy ciPhoto = LazyKt.lazy( new InviteCirclePhotoLambda(holder));


        // mask 8 leaves the placeholder argument at its default value
        AppUtils.loadImage(holder.getContext(), itemValue.getPhoto(), (CircleImageView) ciPhoto.getValue());
    }

    public InviteGroupPhotoAdapter( List<InviteGroupData> mValueList, int layoutId) {
        super(mValueList, layoutId);
    }
}
