/*
 * Runs four independent checks on the index scroll view. For each section not yet marked true in
 * the visibility map, it sends the fragment's handler a message once the viewport's bottom edge
 * has moved below that section's top. Achievement maps to 0, delivery to 1, new agent to 3 and
 * stock to 4. Several messages can go out in one run. This runnable only reads the map, so each
 * run repeats a section's message until some other code stores true for that section.
 */
package com.velritec.app.moudle.index;

import kotlin.jvm.internal.Intrinsics;

final class ScrollCheckRunnable implements Runnable {
    final IndexFragment fragment;

    @Override
    public final void run() {
        // A missing or false visibility entry counts as not shown yet. Example: a viewport 1200 high
        // plus scrollY 300 gives 1500, past a section top of 1400, so message 0 is sent.
        if (!Intrinsics.areEqual(IndexFragment.getFragmentVisibility(this.fragment).get(IndexFragment.getAgentAchievementFragment(this.fragment)), (Object) true) && IndexFragment.getScrollView(this.fragment).getHeight() + IndexFragment.getScrollView(this.fragment).getScrollY() > IndexFragment.getAgentAchievement(this.fragment).getTop()) {
            IndexFragment.getHandler(this.fragment).sendEmptyMessage(0);
        }
        // The same test for the delivery section, which sends message 1.
        if (!Intrinsics.areEqual(IndexFragment.getFragmentVisibility(this.fragment).get(IndexFragment.getDeliveryFragment(this.fragment)), (Object) true) && IndexFragment.getScrollView(this.fragment).getHeight() + IndexFragment.getScrollView(this.fragment).getScrollY() > IndexFragment.getDelivery(this.fragment).getTop()) {
            IndexFragment.getHandler(this.fragment).sendEmptyMessage(1);
        }
        // After a pull-to-refresh, IndexRefreshListener stores true for the new-agent section, so
        // this message is skipped until the map is cleared again.
        if (!Intrinsics.areEqual(IndexFragment.getFragmentVisibility(this.fragment).get(IndexFragment.getNewAgentFragment(this.fragment)), (Object) true) && IndexFragment.getScrollView(this.fragment).getHeight() + IndexFragment.getScrollView(this.fragment).getScrollY() > IndexFragment.getNewAgent(this.fragment).getTop()) {
            IndexFragment.getHandler(this.fragment).sendEmptyMessage(3);
        }
        // The stock section follows the same rule and sends message 4.
        if (!Intrinsics.areEqual((Object) IndexFragment.getFragmentVisibility(this.fragment).get(IndexFragment.getStockFragment(this.fragment)), (Object) true) && IndexFragment.getScrollView(this.fragment).getHeight() + IndexFragment.getScrollView(this.fragment).getScrollY() > IndexFragment.getStock(this.fragment).getTop()) {
            IndexFragment.getHandler(this.fragment).sendEmptyMessage(4);
        }
    }

    ScrollCheckRunnable(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
