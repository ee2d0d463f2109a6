/*
 * Handles the avatar upload reply for EditGroupInfoActivity. When the response is ok, it stores
 * the first returned string as the activity's photo path and shows the first picked local image in
 * the header view.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.AppUtils;
import com.obratra.base.imagepicker.bean.ImageItem;
import com.obratra.base.view.CircleImageView;

import java.util.ArrayList;

public final class GroupAvatarCallback extends DefaultSubscriber<BaseRequset<String[]>> {
    final EditGroupInfoActivity activity;
    final ArrayList photoList;

    @Override
    public void onSuccess(BaseRequset<String[]> response, int requestCode) {


        if (response != null && response.isOk()) {
            // Only index 0 is read, so the data array must hold at least one element whenever the
            // response is ok.
            activity.setPhotoPath(response.getData()[0]);
            AppUtils.Companion.loadImage(this.activity.getContext(), ((ImageItem)this.photoList.get(0)).path, (CircleImageView) this.activity.findViewByIdCached(ViewIds.iv_head), R.drawable.default_app);

        }

    }


    GroupAvatarCallback(EditGroupInfoActivity activity, ArrayList photoList) {

        this.activity = activity;
        this.photoList = photoList;


    }
}
