/*
 * On click, shows a dialog with a single button that does nothing but close it. The dialog
 * explains that yesterday's sales growth rate is (yesterday minus the day before) divided by the
 * day before, times 100%; e.g. 120 against 100 gives 20%.
 */
package com.velritec.app.moudle.index;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.velritec.app.R;

final class SalesGrowthTipListener implements View.OnClickListener {
   final IndexFragment parent;

   @Override
   public final void onClick(View it) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.activity);
      builder.setMessage("昨日销售额增长率=（昨日销售额-前天销售额）/前天销售额×100%，反映昨日比前天增长了多少。");
      builder = builder.setPositiveButton("我知道了", (DialogInterface.OnClickListener)null);
      AlertDialog dialog = builder.create();
      dialog.show();
      // -1 is DialogInterface.BUTTON_POSITIVE; the button exists only once the dialog is shown, so
      // the recoloring has to follow show().
      Button button = dialog.getButton(-1);
      button.setTextColor(this.parent.getResources().getColor(R.color.app_color));
   }

   SalesGrowthTipListener(IndexFragment parent) {
      this.parent = parent;
   }
}
