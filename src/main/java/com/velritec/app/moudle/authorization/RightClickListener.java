/*
 * Title-bar right-click handler that saves the current letter. It either saves the existing
 * background address directly or uploads the background first.
 */
package com.velritec.app.moudle.authorization;

import com.obratra.base.view.TitleLayout;

final class RightClickListener implements TitleLayout.OnRightClickListener {
    RightClickListener(NextAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        String background = NextAuthorizationActivity.getLetterData(this.activity).getBackground();

        // 背景已在 OSS 上时直接保存，否则先上传背景
        if (background.contains("aliyuncs.com")) {
            NextAuthorizationActivity owner = this.activity;
            String uploadedBackground = NextAuthorizationActivity.getLetterData(owner).getBackground();
            // Passes the background address itself as the saved image, the same argument
            // LetterUrlSubscriber passes after an upload finishes.
            NextAuthorizationActivity.invokeSaveLetter(owner, uploadedBackground);
        } else {
            NextAuthorizationActivity.invokeUploadBackground(this.activity);
        }
    }

    final NextAuthorizationActivity activity;
}
