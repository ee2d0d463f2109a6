/*
 * Opens a preview of a tapped picture. On item click it takes the activity behind the callback and
 * reads the picture at the clicked position from that activity's article. It then starts
 * NotiPrewActivity with that picture passed as an object extra.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.picture.PictureAdapter;

final class PicturePreviewListener
    implements PictureAdapter.OnItemClickListener
{
  final ArticleRequestCallback callback;

  @Override
  public final void onItemClick(int position)
  {
    Activity activity = GoodRecommendDetailsActivity.getActivity(callback.activity);
    // Kotlin's null check throws if the activity is null, naming "context" in the message; the
    // same happens for a null picture below.
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "context");
    Object data = callback.activity.getArticle().getPictures().get(position);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(data, "article.pictures[it]");
    IntentHelper.Companion.startActivityWithObjectExtra(activity, data, NotiPrewActivity.class);
  }

  PicturePreviewListener(ArticleRequestCallback callback)
  {
    this.callback = callback;
  }
}
