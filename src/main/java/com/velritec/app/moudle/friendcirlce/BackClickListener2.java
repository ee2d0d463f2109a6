/*
 * Closes the EditGroupInfoActivity it was built with when the title bar's left button is clicked.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.view.TitleLayout;

final class BackClickListener2 implements TitleLayout.OnLeftClickListener {
    final EditGroupInfoActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    BackClickListener2(EditGroupInfoActivity activity) {

        this.activity = activity;

    }
}
