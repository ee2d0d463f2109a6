/*
 * Click handler on the profile screen that captures the screen and shares the picture. It reads
 * the title bar and bottom bar heights and passes them to ScreenshotHelper.captureScreen. On
 * success it shares the file shot.jpg in the images directory through AppUtils.shareImageToWeChat;
 * on failure it shows a toast.
 */
package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velritec.app.ViewIds;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.ScreenshotHelper;
import com.velritec.app.util.StoragePaths;
import com.obratra.base.view.TitleLayout;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

final class ScreenshotClickListener implements View.OnClickListener {
    final MyInfoActivity host;

    ScreenshotClickListener(MyInfoActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = MyInfoActivity.getActivity(this.host);
        RelativeLayout titleLayout = (TitleLayout) this.host.findCachedViewById(ViewIds.qTitleLayout);
        Intrinsics.checkExpressionValueIsNotNull(titleLayout, "qTitleLayout");
        // Heights are read at click time in pixels; before layout, getHeight returns 0.
        int i = titleLayout.getHeight();
        LinearLayout bottomBar = (LinearLayout) this.host.findCachedViewById(ViewIds.ll_bottom);
        Intrinsics.checkExpressionValueIsNotNull(bottomBar, "ll_bottom");
        if (ScreenshotHelper.captureScreen(activity, i, bottomBar.getHeight())) {
            Activity context = MyInfoActivity.getActivity(this.host);
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // The shared path is fixed: the images directory, the platform separator, then
            // shot.jpg.
            AppUtils.companion.shareImageToWeChat(context, StoragePaths.getImagesDir() + File.separator + "shot.jpg");
            return;
        }
        // The toast text reports that the screenshot failed.
        MyInfoActivity.showMessage(this.host, "截图失败");
    }
}
