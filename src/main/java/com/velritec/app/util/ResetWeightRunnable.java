package com.velritec.app.util;

import android.widget.LinearLayout;

// used by EmotionInputDetector
class ResetWeightRunnable implements Runnable {

    final EmotionInputDetector owner;

    ResetWeightRunnable(EmotionInputDetector owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Undoes the weight 0 set by freezeContentHeight. The pixel height it set stays in the
        // params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) owner.contentArea.getLayoutParams();
        // Set the weight back to 1.0 so that contentArea fills the remaining space again
        params.weight = 1.0F;
    }
}
