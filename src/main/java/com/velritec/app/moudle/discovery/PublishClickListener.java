/*
 * Passes a tap on the publish button to submitPublish, which checks the form before any upload
 * starts.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;

class PublishClickListener implements View.OnClickListener {
    private final PublishActivity activity;

    PublishClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPublish();
    }
}
