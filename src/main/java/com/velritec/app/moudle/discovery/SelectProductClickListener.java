/*
 * Opens SelectProductActivity from the publish screen with a plain start rather than for a result,
 * so no answer comes back through onActivityResult; PublishActivity takes a product through
 * onEvent instead.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;

import com.velritec.app.util.IntentHelper;

class SelectProductClickListener implements View.OnClickListener {
    private final PublishActivity activity;

    SelectProductClickListener(PublishActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IntentHelper.Companion.startActivity(activity.context, SelectProductActivity.class);
    }
}
