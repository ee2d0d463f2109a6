/*
 * Opens the product list for the detail screen's red packet type when the product row is tapped.
 * It reads the context and type through static accessors at click time, so it sends whatever type
 * initIntent stored.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.ActivityNavigator;

final class SelectProductClickListener implements View.OnClickListener {
    final DetailsAgentRPAcitivity activity;

    @Override
    public final void onClick(View v) {
        Activity context = DetailsAgentRPAcitivity.getContextOf(this.activity);
        ActivityNavigator.companion.startActivityWithType(context, DetailsAgentRPAcitivity.getTypeOf(this.activity), AgentRPProductActivity.class);
    }

    SelectProductClickListener(DetailsAgentRPAcitivity activity) {
        this.activity = activity;
    }
}
