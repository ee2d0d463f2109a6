/*
 * Routes clicks on a document row's action views to DocumentListFragment. Cancel-recommend,
 * recommend and reject pass the document id and a one-entry change map to loadPage. Delete passes
 * the id to loadDetail, and edit opens EditorDocumentActivity with the item. Pass opens a
 * confirmation dialog whose positive and neutral buttons hand the item to ApproveClickListener and
 * ApproveDocumentListener. Any other view id does nothing.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

final class DocumentActionListener<T> implements ItemRemoveCallback<CentralData> {
   final DocumentListFragment fragment;

   DocumentActionListener(DocumentListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(CentralData item, final int viewId, int position) {
      switch(viewId) {
      case R.id.tv_canclerecommand: {
         DocumentListFragment target = this.fragment;
         Intrinsics.checkExpressionValueIsNotNull(item, "item");
         // Each of these maps has one entry, such as {recommend=false} here and
         // {auditStatus=REJECTED} for reject.
         DocumentListFragment.loadPage(target, item.getDocumentId(), MapsKt.mapOf(TuplesKt.to("recommend", false)));
         break;
      }
      case R.id.tv_delete: {
         DocumentListFragment target = this.fragment;
         Intrinsics.checkExpressionValueIsNotNull(item, "item");
         DocumentListFragment.loadDetail(target, item.getDocumentId());
         break;
      }
      case R.id.tv_editor: {
         Activity activity = this.fragment.fatherActivity;
         Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
         Intrinsics.checkExpressionValueIsNotNull(item, "item");
         IntentHelper.Companion.startActivityWithObjectAfterClass(activity, EditorDocumentActivity.class, item);
         break;
      }
      case R.id.tv_pass: {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.fatherActivity);
         builder.setTitle("通过文案");
         builder.setMessage("是否审核通过文案？");
         builder.setNegativeButton("取消", null);
         // The negative button has no listener, so it only closes the dialog. The neutral button
         // leads to ApproveDocumentListener, which sends APPROVED with recommend false.
         builder.setPositiveButton("精选文案", new ApproveClickListener(this, item));
         builder.setNeutralButton("普通文案", new ApproveDocumentListener(this, item));
         AlertDialog dialog = builder.create();
         Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(fath…                .create()");
         // Buttons exist only after show(), so the three recolorings must follow it. -1, -3 and -2
         // are the positive, neutral and negative buttons.
         dialog.show();
         dialog.getButton(-1).setTextColor(this.fragment.getResources().getColor(R.color.app_color));
         dialog.getButton(-3).setTextColor(this.fragment.getResources().getColor(R.color.app_color));
         dialog.getButton(-2).setTextColor(this.fragment.getResources().getColor(R.color.app_color));
         break;
      }
      case R.id.tv_recommand: {
         DocumentListFragment target = this.fragment;
         Intrinsics.checkExpressionValueIsNotNull(item, "item");
         DocumentListFragment.loadPage(target, item.getDocumentId(), MapsKt.mapOf(TuplesKt.to("recommend", true)));
         break;
      }
      case R.id.tv_reject: {
         DocumentListFragment target = this.fragment;
         Intrinsics.checkExpressionValueIsNotNull(item, "item");
         DocumentListFragment.loadPage(target, item.getDocumentId(), MapsKt.mapOf(TuplesKt.to("auditStatus", "REJECTED")));
         break;
      }
      default:
         break;
      }

   }
}
