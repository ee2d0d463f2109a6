/*
 * Opens a dialog for entering a new tag, unless the activity already holds eight or more tags, in
 * which case it only shows a toast. The dialog's field accepts at most five characters and is at
 * least 50 dp high. Its cancel and save buttons both receive the shared dialog reference.
 */
package com.velritec.app.moudle.discovery;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.obratra.base.dialog.BaseDialog;
import com.obratra.base.util.DensityUtils;

import kotlin.jvm.internal.Ref;

final class AddTagClickListener implements View.OnClickListener {
   AddTagClickListener(DocumentTagManageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The check uses >=, so with exactly 8 tags no dialog opens.
      if(DocumentTagManageActivity.getTags(this.activity).size() >= 8) {
         DocumentTagManageActivity.showToast(this.activity, "最多添加8个标签");
      } else {
         // The dialog sits in an ObjectRef so that both button listeners, which are built before
         // show(), reach the same instance.
         Ref.ObjectRef editDialog = new Ref.ObjectRef<>();
         editDialog.element = new BaseDialog(DocumentTagManageActivity.getActivity(this.activity));
         EditText editText = ((BaseDialog)editDialog.element).getEditText();
         editText.setHint("请输入内容(最多5个字)");
         editText = ((BaseDialog)editDialog.element).getEditText();
         editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
         editText = ((BaseDialog)editDialog.element).getEditText();
         int minHeight = DensityUtils.dp2px(DocumentTagManageActivity.getActivity(this.activity), 50);
         editText.setMinHeight(minHeight);
         ((BaseDialog)editDialog.element).setButtons("取消", new DialogDismissListener(editDialog), "保存", new TagEditConfirmListener(this, editDialog));
         ((BaseDialog)editDialog.element).show();
      }

   }

   final DocumentTagManageActivity activity;
}
