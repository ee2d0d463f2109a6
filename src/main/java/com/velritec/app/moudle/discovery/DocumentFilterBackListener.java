/*
 * Closes DocumentFilterActivity when the left button of its title bar is tapped, by calling finish
 * on the activity it was built with.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.TitleLayout;

final class DocumentFilterBackListener implements TitleLayout.OnLeftClickListener {
    final DocumentFilterActivity filterActivity;

    DocumentFilterBackListener(DocumentFilterActivity documentFilterActivity) {
        this.filterActivity = documentFilterActivity;
    }

    @Override
    public final void onLeftClick() {
        this.filterActivity.finish();
    }
}
