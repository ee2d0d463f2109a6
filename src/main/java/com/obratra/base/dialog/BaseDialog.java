/*
 * Builds a dialog in code that asks for one line of text: a title, an EditText and two text
 * buttons stacked vertically with 16dp padding. Callers read or preset the text through
 * getEditText. Button taps arrive as DialogInterface clicks with BUTTON_NEGATIVE or
 * BUTTON_POSITIVE. The buttons never close the dialog themselves, so a listener or the caller has
 * to call dismiss.
 */
package com.obratra.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Dialog asking for one line of text: a title, an edit field and two buttons that do not close it. */
public class BaseDialog {

    private final Dialog dialog;
    private final TextView titleView;
    private final EditText editText;
    private final TextView negativeButton;
    private final TextView positiveButton;

    public BaseDialog(Context context) {
        // setCancelable is not called, so the Dialog default applies and a back press cancels it.
        dialog = new Dialog(context);
        // 16dp in pixels; at density 3.0 pad is 48, and the buttons get 24 px above and below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        editText = new EditText(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negativeButton = new TextView(context);
        negativeButton.setPadding(pad, pad / 2, pad, pad / 2);
        positiveButton = new TextView(context);
        positiveButton.setPadding(pad, pad / 2, pad, pad / 2);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(titleView);
        root.addView(editText);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Returns the live field, so text can be set before show and read inside a button listener.
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * Both listeners must be non-null, because each tap calls its listener without a check.
     */
    public void setButtons(String negative, final DialogInterface.OnClickListener negativeListener,
                           String positive, final DialogInterface.OnClickListener positiveListener) {
        negativeButton.setText(negative);
        positiveButton.setText(positive);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrapped Dialog is passed along so the listener can dismiss it.
                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
