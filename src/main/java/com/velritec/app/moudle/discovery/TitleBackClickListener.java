/*
 * Closes PublishActivity when the title bar's left icon is tapped, discarding any unsent title,
 * tags and picked images.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.TitleLayout;

class TitleBackClickListener implements TitleLayout.OnLeftClickListener {
    private final PublishActivity activity;

    TitleBackClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
