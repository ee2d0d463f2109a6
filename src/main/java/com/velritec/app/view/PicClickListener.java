/*
 * Click handler bound to one picture position in the group. It forwards that position to the
 * group's listenerHub and does nothing when no hub is set.
 */
package com.velritec.app.view;

import android.view.View;

class PicClickListener implements View.OnClickListener {

    final ViewGroupPic pic;
    final int position;


    PicClickListener(ViewGroupPic pic, int position) {
        this.pic = pic;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (pic.listenerHub != null) {
            pic.listenerHub.onItemClick(position);
        }
    }
}
