/*
 * Click handler for the goods statistics screen that builds a new one-button AlertDialog on every
 * click. The dialog explains how the chart numbers the weeks of a month: week one starts on the
 * 1st and runs to the end of its calendar week.
 */
package com.velritec.app.moudle.goods;

import android.app.AlertDialog;
import android.view.View;

final class WeekRuleClickListener implements View.OnClickListener {

    final GoodsStatisticsActivity activity;

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(GoodsStatisticsActivity.getActivityContext(activity)).create();
        dialog.setTitle("图表N周的显示逻辑：每月从1号开始对应所属自然周");
        dialog.setMessage("详解：如1号刚好是星期天，那1号的这一天就是第一周。第二周就从2号开始对应自然周。所以每个月有几周是根据当月日历来显示的（具体可以对应所选月份的日历查看）");
        dialog.setButton("我知道了", EmptyDialogListener.instance);
        dialog.show();
    }

    WeekRuleClickListener(GoodsStatisticsActivity activity) {
        this.activity = activity;
    }
}
