/*
 * Hides the calendar_isShow view when an animation ends, looking it up through the activity's
 * cached views; start and repeat events do nothing.
 */
package com.velritec.app.moudle.discovery;

import android.view.animation.Animation;

import com.velritec.app.ViewIds;
import com.obratra.base.util.ViewUtils;

public final class FilterAnimationListener implements Animation.AnimationListener {
    final DocumentFilterActivity activity;


    @Override
    public void onAnimationEnd(Animation animation) {

        // Runs only at the end, so the view stays in place until the animation finishes.
        ViewUtils.hide(activity.findCachedView(ViewIds.calendar_isShow));

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }


    FilterAnimationListener(DocumentFilterActivity documentFilterActivity) {
        this.activity = documentFilterActivity;
    }
}
