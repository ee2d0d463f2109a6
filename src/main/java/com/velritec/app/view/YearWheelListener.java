/*
 * Wheel listener for the year column. On a settled selection it records the text under the "y" key
 * by calling selectValue on the date selector. It then reports year, month and day to the change
 * callback, but only when one is set.
 */
package com.velritec.app.view;

import com.obratra.base.view.WheelView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class YearWheelListener implements WheelView.OnSelectListener {

    final DateSelectorView dateSelector;


    YearWheelListener(DateSelectorView dateSelector) {
        this.dateSelector = dateSelector;
    }

    @Override
    public void onSelected(int num, String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        dateSelector.selectValue("y", text);
        Function3 function3 = dateSelector.getChangeValue();
        if (function3 != null) {
            Unit unit = (Unit) function3.invoke(dateSelector.getSelectyear(), dateSelector.getSelectMonth(), dateSelector.getSelectDay());
        }
    }

    @Override
    public void onSelecting(int i, String str) {
    }

}
