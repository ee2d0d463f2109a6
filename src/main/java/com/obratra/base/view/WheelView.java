/*
 * A NumberPicker whose values are the indexes of a text list: setData shows the texts as labels,
 * setDefault moves to an index, and every value change reports the index and its text to one
 * optional listener.
 */
package com.obratra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** Scroll wheel over a list of texts that reports the item being turned to and the one chosen. */
public class WheelView extends NumberPicker {

    public interface OnSelectListener {
        void onSelected(int index, String text);

        void onSelecting(int index, String text);
    }

    private List<String> data = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the picker's inner text field from taking focus, so turning the wheel does not
        // open the keyboard.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onSelectListener != null) {
                    // Both callbacks fire for every change, with the same index and text,
                    // onSelecting first.
                    onSelectListener.onSelecting(newVal, getSelectedText());
                    onSelectListener.onSelected(newVal, getSelectedText());
                }
            }
        });
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        // Cleared before the range changes so the old labels never have to fit the new range.
        setDisplayedValues(null);
        setMinValue(0);
        // Three items give 0 to 2; an empty list gives 0 to 0 with no labels.
        setMaxValue(Math.max(0, this.data.size() - 1));
        if (!this.data.isEmpty()) {
            setDisplayedValues(this.data.toArray(new String[0]));
        }
    }

    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            setValue(index);
        }
    }

    public String getSelectedText() {
        return data.isEmpty() ? "" : data.get(getValue());
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }
}
