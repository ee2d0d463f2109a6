/*
 * Animation listener that hides the delete panel (rt_delete) of DeleteBankCardActivity by setting
 * it to GONE when the animation ends. The start and repeat callbacks do nothing. It looks up the
 * panel through the activity that was passed to its constructor.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.velritec.app.ViewIds;

/**
 * Hides the delete panel of {@link DeleteBankCardActivity} once its animation has ended.
 */
public final class HideDeleteLayoutListener implements Animation.AnimationListener {
    final DeleteBankCardActivity activity;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The panel is looked up when the animation ends, through the activity's view cache, so no
        // view reference is held before then.
        RelativeLayout relativeLayout = (RelativeLayout) activity.findCachedView(ViewIds.rt_delete);
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    HideDeleteLayoutListener(DeleteBankCardActivity activity) {
        this.activity = activity;
    }
}
