/*
 * Title bar left-button listener that finishes the GoodRecommendDetailsActivity it was built with,
 * closing that screen.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.TitleLayout;

final class TitleBackListener implements TitleLayout.OnLeftClickListener {
    final GoodRecommendDetailsActivity activity;

    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    TitleBackListener(GoodRecommendDetailsActivity activity) {
        this.activity = activity;
    }
}
