/*
 * Toggles the floating menu: reads expanded, runs the opposite animation, then flips the flag.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;

final class FabToggleListener implements View.OnClickListener {
    final DocumentTabFragment tabFragment;

    @Override
    public final void onClick(View view) {
        if (DocumentTabFragment.isExpanded(tabFragment)) {
            DocumentTabFragment.collapseMenu(tabFragment);
        } else {
            DocumentTabFragment.expandMenu(tabFragment);
        }
        // Flipped after the animation starts, so the next tap runs the other one; a tap
        // mid-animation reverses from the views' current positions.
        DocumentTabFragment.setExpanded(tabFragment, !DocumentTabFragment.isExpanded(tabFragment));
    }

    FabToggleListener(DocumentTabFragment documentTabFragment) {
        this.tabFragment = documentTabFragment;
    }
}
