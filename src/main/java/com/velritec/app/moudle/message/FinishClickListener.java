/*
 * Closes the message tip screen when its confirm view is tapped; MessageTipActivity attaches this
 * listener to that view.
 */
package com.velritec.app.moudle.message;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final MessageTipActivity activity;

    FinishClickListener(MessageTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
