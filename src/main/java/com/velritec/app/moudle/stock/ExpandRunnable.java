/*
 * Shows the ll_add list read from the toggle's Lazy. ToggleClickListener posts it to that same
 * view when a collapsed row is clicked.
 */
package com.velritec.app.moudle.stock;

import android.view.View;

import com.obratra.base.util.ViewUtils;

final class ExpandRunnable implements Runnable {
    final ToggleClickListener toggle;

    ExpandRunnable(ToggleClickListener toggleclicklistener){
        super();
        this.toggle = toggleclicklistener ;
    }

    @Override
    public final void run() {
        ViewUtils.show((View)toggle.llAddView.getValue());
    }
}
