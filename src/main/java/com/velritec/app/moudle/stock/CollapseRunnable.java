/*
 * Hides the ll_add list through the toggle's shared Lazy. ToggleClickListener posts it to that
 * view, so it runs after the click handler returns.
 */
package com.velritec.app.moudle.stock;

import android.view.View;

import com.obratra.base.util.ViewUtils;

final class CollapseRunnable implements Runnable {
    final ToggleClickListener toggle;

    CollapseRunnable(ToggleClickListener toggle){
        super();
        this.toggle = toggle ;
    }

    @Override
    public final void run() {
        ViewUtils.hide((View)toggle.llAddView.getValue());
    }
}
