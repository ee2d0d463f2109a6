/*
 * Applies a time range picked from the statistics popup. It dismisses the popup, marks the chosen
 * entry, stores the option's value as the date type, shows the option's text in the header, and
 * then reloads the statistics and records the choice.
 */
package com.velritec.app.moudle.goods;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.publics.PopupData;
import com.obratra.base.adapter.ItemRemoveCallback;

final class TimePickerListener<T> implements ItemRemoveCallback<PopupData> {
    final GoodsStatisticsActivity activity;

    @Override
    public final void onItemCallback(PopupData data, int position, int selectedIndex) {
        // 取消弹出浮窗；
        GoodsStatisticsActivity.getPopupWindow(activity).dismiss();
        // 按钮变化选择；
        GoodsStatisticsActivity.getChooseAdapter(activity).selectItem(selectedIndex);
        // String.valueOf stores the value as text, so a value of 7 becomes "7".
        // ExportClickListener passes this string on later.
        GoodsStatisticsActivity.setDateType(this.activity, String.valueOf(data.getValue()));

        // 头部变化选择；
        TextView timePicker = (TextView) activity.findCachedView(ViewIds.tv_timePicker);
        timePicker.setText(data.getText());
        // 业务操作；
        GoodsStatisticsActivity.loadStatistics(activity);
        // Both calls come after the date type and the label are updated, so they run with the new
        // selection already stored.
        GoodsStatisticsActivity.trackDateSelection(activity);
    }

    TimePickerListener(GoodsStatisticsActivity activity) {
        this.activity = activity;
    }
}
