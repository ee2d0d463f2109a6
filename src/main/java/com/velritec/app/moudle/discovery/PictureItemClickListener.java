/*
 * Opens NotiPrewActivity for a picture tapped in BulletinWebViewActivity. The clicked position
 * indexes the article's picture list, and the whole entry is passed as an object extra.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.RecyclerAdapter;
import kotlin.jvm.internal.Intrinsics;

final class PictureItemClickListener implements RecyclerAdapter.OnItemClickListener {
    final BulletinWebViewActivity webViewActivity;

    PictureItemClickListener(BulletinWebViewActivity bulletinWebViewActivity) {
        this.webViewActivity = bulletinWebViewActivity;
    }

    @Override
    public final void onItemClick(int i) {
        Activity activity = BulletinWebViewActivity.getActivity(this.webViewActivity);
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        // The position must be a valid index into getPictures or get throws; position 2 opens the
        // third picture. A null entry fails the check below.
        Object obj = BulletinWebViewActivity.getArticle(this.webViewActivity).getPictures().get(i);
        Intrinsics.checkExpressionValueIsNotNull(obj, "article.pictures[it]");
        IntentHelper.Companion.startActivityWithObjectExtra(activity, obj, NotiPrewActivity.class);
    }
}
