/*
 * Handles pull-to-refresh on the index screen. It reloads user info, forgets which sections have
 * loaded and closes the pull header at once, without waiting for the loads. It then marks only the
 * new-agent section as loaded and fetches that section's statistics.
 */
package com.velritec.app.moudle.index;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class IndexRefreshListener {
    final IndexFragment fragment;

    public void onRefresh(PtrFrameLayout frame) {
        IndexFragment.refreshUserInfo(this.fragment);
        // Clearing the map makes ScrollCheckRunnable send the other sections' messages again once
        // they scroll into view.
        IndexFragment.getFragmentVisibility(this.fragment).clear();
        IndexFragment.getPfAll(this.fragment).refreshComplete();
        IndexFragment.getFragmentVisibility(this.fragment).put(IndexFragment.getNewAgentFragment(this.fragment), true);
        IndexFragment.getNewAgentFragment(this.fragment).loadStatistics();
    }

    IndexRefreshListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
