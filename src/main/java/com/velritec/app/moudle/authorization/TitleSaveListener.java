/*
 * Handles the title bar's save button. With an image added, it returns the panel to the attribute
 * list and reads the sticker attributes. If any exist, it writes the sticker view to a cached JPEG
 * and opens NextAuthorizationActivity with the image path and the attributes as JSON. Otherwise it
 * shows a message asking for the image or the configuration first.
 */
package com.velritec.app.moudle.authorization;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.velritec.app.MbbApplication;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.authorization.AuthorizationLetterData;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.stick.StickerUtils;
import com.obratra.base.stick.StickerView;
import com.obratra.base.view.TitleLayout;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

final class TitleSaveListener implements TitleLayout.OnRightClickListener {
    final NewAuthorizationActivity activity;

    @Override
    public final void onRightClick() {
        if (NewAuthorizationActivity.isImageAdded(activity)) {
            ViewUtils.visible((LinearLayout) activity.findCachedView(ViewIds.ll_recycleview));
            ViewUtils.gone(activity.findCachedView(ViewIds.ll_textstyle));
            List list = NewAuthorizationActivity.getStickerAttributes(activity);
            // Boxing to Integer lets null stand apart from an empty list, which would give 0.
            Integer size = list != null ? list.size() : null;
            // A null attribute list means a sticker lies outside the letter, which the toast has told.
            if (size == null) {
                return;
            }
            // Example: one attribute gives size 1 and goes on to save; zero attributes give the
            // configure-first message.
            if (size > 0) {
                File appContext = MbbApplication.Companion.getAppContext().getCacheDir();
                Intrinsics.checkExpressionValueIsNotNull(appContext, "MbbApplication.appContext.cacheDir");
                // The fixed file name means each save overwrites the previous file in the app
                // cache directory.
                String str1 = appContext.getPath() + File.separator + "authorization.jpg";
                Bitmap bitmap = ((StickerView) activity.findCachedView(ViewIds.stickerView)).createBitmap();
                StickerUtils.saveBitmap(new File(str1), bitmap);
                IntentHelper.ActivityNavigator activityNavigator = IntentHelper.Companion;
                Activity context = NewAuthorizationActivity.getContext(activity);
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // The path passed on is the activity's image path, not the cache file just
                // written.
                String imagePath = NewAuthorizationActivity.getImagePath(activity);
                List attributes = NewAuthorizationActivity.getStickerAttributes(activity);
                if (attributes == null) {
                    Intrinsics.throwNpe();
                }
                // The attributes are turned into a JSON string so they can travel inside
                // AuthorizationLetterData.
                String str = AppUtils.Companion.toJson2((Object) attributes);
                AuthorizationLetterData data = new AuthorizationLetterData(imagePath, str);
                activityNavigator.startActivityWithObject(context, true, data, NextAuthorizationActivity.class);
            } else {
                NewAuthorizationActivity.invokeShowMessage(activity, "请先配置授权证书");
            }
        } else {
            // Reached when no image has been added, before any attribute is read.
            NewAuthorizationActivity.invokeShowMessage(activity, "请先添加授权书");
        }
    }

    TitleSaveListener(NewAuthorizationActivity activity) {
        this.activity = activity;
    }
}
