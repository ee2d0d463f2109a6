/*
 * Click handler on the index fragment that shows a help dialog explaining what today's sales
 * amount counts. It then recolors the dialog's single positive button with the app colour.
 */
package com.velritec.app.moudle.index;

import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.velritec.app.R;

final class SalesAmountHelpClickListener implements View.OnClickListener {

    final IndexFragment host;

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
        builder.setTitle("今日销售额：指今日订单的可回款金额。");
        builder.setMessage("详解：可回款金额的订单包含了实物订单、虚拟订单及代发货订单。");
        builder.setPositiveButton("我知道了", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // -1 is the positive button
        Button positiveButton = dialog.getButton(-1);
        Resources resources = host.getResources();
        positiveButton.setTextColor(resources.getColor(R.color.app_color));
    }

    SalesAmountHelpClickListener(IndexFragment host) {
        this.host = host;
    }
}
