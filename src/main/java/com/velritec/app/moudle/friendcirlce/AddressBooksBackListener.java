/*
 * Closes the address book screen when the title bar's left button is tapped, by finishing the
 * activity this listener was built with.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.view.TitleLayout;

final class AddressBooksBackListener implements TitleLayout.OnLeftClickListener {

    final AddressBooksActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    AddressBooksBackListener(AddressBooksActivity activityWrapper) {

        this.activity = activityWrapper;
    }
}
