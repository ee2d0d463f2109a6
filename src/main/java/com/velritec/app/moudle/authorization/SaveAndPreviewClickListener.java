/*
 * Opens ZoomPicActivity to preview authorization.jpg in the app cache directory. Outside create
 * mode it first renders the sticker view to a bitmap and writes it to that file. In create mode it
 * previews whatever file is already there.
 */
package com.velritec.app.moudle.authorization;

import android.app.Activity;
import android.view.View;

import com.velritec.app.MbbApplication;
import com.velritec.app.ViewIds;
import com.velritec.app.activity.ZoomPicActivity;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.stick.StickerUtils;
import com.obratra.base.stick.StickerView;

import java.io.File;

final class SaveAndPreviewClickListener implements View.OnClickListener {
    SaveAndPreviewClickListener(NextAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String letterSourcePath;
        if (!NextAuthorizationActivity.isCreateModeOf(this.activity)) {
            File cacheDir = MbbApplication.Companion.getAppContext().getCacheDir();
            letterSourcePath = cacheDir.getPath() + File.separator + "authorization.jpg";
            StickerUtils.saveBitmap(new File(letterSourcePath), ((StickerView)this.activity.getCachedView(ViewIds.stickerView)).createBitmap());
        }

        Activity context = NextAuthorizationActivity.getActivity(activity);
        File cacheDir = MbbApplication.Companion.getAppContext().getCacheDir();
        // The path is rebuilt the same way as in the branch above, so both cases point at the same
        // file.
        letterSourcePath = cacheDir.getPath() + File.separator + "authorization.jpg";
        // The value is the text "NextAuthorizationActivity" joined straight onto the path with no
        // separator, for example "NextAuthorizationActivity" + cacheDir + "/authorization.jpg".
        IntentHelper.Companion.startActivityWithValue(context, "NextAuthorizationActivity" + letterSourcePath, ZoomPicActivity.class);
    }

    final NextAuthorizationActivity activity;
}
