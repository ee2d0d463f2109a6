/*
 * A SwitchCompat that after each click reports its checked state, as the string "true" or "false",
 * to one optional callback.
 */
package com.obratra.base.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/** On/off switch. */
public class SwitchButton extends SwitchCompat {

    public interface OnToggleListener {
        void onToggleAll();
    }

    public interface ClickListener {
        void onSelected(String tag);
    }

    private ClickListener clickCallBack;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickListener getClickCallBack() {
        return clickCallBack;
    }

    public void setClickCallBack(ClickListener clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public boolean performClick() {
        // The parent's click toggles the state first, so isChecked is already the new value; a
        // change made with setChecked does not pass here and is not reported.
        boolean handled = super.performClick();
        if (clickCallBack != null) {
            clickCallBack.onSelected(String.valueOf(isChecked()));
        }
        return handled;
    }
}
