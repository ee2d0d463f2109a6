/*
 * Opens a tapped article in a web view screen, launched from the fragment's parent activity. When
 * the fragment's article type equals "BULLETIN", the whole Article goes as an extra to
 * BulletinWebViewActivity. Otherwise only its detail URL goes to BaseWebview.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;

import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.moudle.webview.BaseWebview;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

import kotlin.jvm.internal.Intrinsics;

final class ArticleClickListener<T> implements ItemRemoveCallback<Article> {
   final ArticleListFragment owner;

   ArticleClickListener(ArticleListFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public final void onItemClick(Article item, int viewId, int position) {
      if(Intrinsics.areEqual((Object)ArticleListFragment.getArticleType(this.owner), (Object)"BULLETIN")) {
         IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
         Activity fatherActivity = this.owner.fatherActivity;
         navigator.startActivityWithObjectExtra(fatherActivity, item, BulletinWebViewActivity.class);
      } else {
         IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
         Activity fatherActivity = this.owner.fatherActivity;
         String articleDetailURL = item.getArticleDetailURL();
         navigator.startActivityWithValue(fatherActivity, articleDetailURL, BaseWebview.class);
      }

   }
}
