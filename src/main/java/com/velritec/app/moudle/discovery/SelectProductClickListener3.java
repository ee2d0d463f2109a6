/*
 * Opens SelectProductActivity on any click. The launch context is the activity returned by
 * EditorDocumentActivity.getActivity.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.IntentHelper;

final class SelectProductClickListener3 implements View.OnClickListener {
   SelectProductClickListener3(EditorDocumentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
      Activity context = EditorDocumentActivity.getActivity(this.activity);
      navigator.startActivity(context, SelectProductActivity.class);
   }

   final EditorDocumentActivity activity;
}
