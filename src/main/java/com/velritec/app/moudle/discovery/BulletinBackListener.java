/*
 * Closes BulletinWebViewActivity when the left button of its title bar is tapped, by calling
 * finish on the activity it was built with.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.TitleLayout;

final class BulletinBackListener implements TitleLayout.OnLeftClickListener {
    final BulletinWebViewActivity webViewActivity;

    BulletinBackListener(BulletinWebViewActivity bulletinWebViewActivity) {
        this.webViewActivity = bulletinWebViewActivity;
    }

    @Override
    public final void onLeftClick() {
        this.webViewActivity.finish();
    }
}
