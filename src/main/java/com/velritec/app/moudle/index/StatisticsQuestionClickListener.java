/*
 * On click, shows a dialog that explains the suggested-stock figure. A product counts when its
 * lower-level stock exceeds its physical stock, and the home screen shows the sum over such
 * products.
 */
package com.velritec.app.moudle.index;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velritec.app.R;

final class StatisticsQuestionClickListener implements View.OnClickListener {
    final StockStatisticsFragment fragment;

    StatisticsQuestionClickListener(StockStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
        builder.setTitle("建议备货：指某商品的下级库存大于实物库存，建议备货防止下级提货时无货。");
        builder.setMessage("详解：首页统计商品需要备货的数量之和。如有A／B／C 3个商品，A和B的下级库存大于实物库存，那A和B就需要备货，而A和B需要备货的数量之和就在首页显示。");
        builder.setPositiveButton("我知道了", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // -1 is the positive button, which can be fetched only after show(). Its text is tinted in
        // the app color.
        dialog.getButton(-1).setTextColor(fragment.getResources().getColor(R.color.app_color));
    }
}
