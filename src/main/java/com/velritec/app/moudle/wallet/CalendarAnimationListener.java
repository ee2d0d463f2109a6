/*
 * Hides the calendar container when its closing animation finishes, so the calendar stays visible
 * for the whole animation.
 */
package com.velritec.app.moudle.wallet;

import android.view.animation.Animation;

import com.velritec.app.ViewIds;
import com.obratra.base.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关闭时，日历的动画效果
 */
public final class CalendarAnimationListener implements Animation.AnimationListener {
    final BillSearchActivity activity;

    @Override
    public void onAnimationRepeat(Animation animation) {
        // The intrinsics check throws on a null animation; the start and repeat callbacks do
        // nothing else.
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        ViewUtils.hideView(this.activity.findCachedView(ViewIds.calendar_isShow));
    }

    CalendarAnimationListener(BillSearchActivity billSearchActivity) {
        this.activity = billSearchActivity;
    }
}
