/*
 * Closes the package detail screen when the title bar's left button is tapped, without submitting
 * any review.
 */
package com.velritec.app.moudle.offlineauditor;

import com.obratra.base.view.TitleLayout;

final class OfflinePackageTitleListener implements TitleLayout.OnLeftClickListener {
    final OfflinePackageDetailActivity activity;

    OfflinePackageTitleListener(OfflinePackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
