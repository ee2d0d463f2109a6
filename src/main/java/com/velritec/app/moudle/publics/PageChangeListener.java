/*
 * Listens to the pager and writes the selected page's position plus one into the activity's
 * counter text; scroll callbacks are ignored.
 */
package com.velritec.app.moudle.publics;

import android.support.v4.view.ViewPager;

/**
 * Keeps PicViewPageActivity's one-based position counter in step with the pager.
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final PicViewPageActivity activity;

    PageChangeListener(PicViewPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages count from zero and the counter from one, so page 0 shows "1" and page 4 shows
        // "5".
        activity.currentPositionText.setText(position + 1 + "");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
