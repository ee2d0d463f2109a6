/*
 * Builds a dialog in code that cannot be cancelled, with a title, a message, a progress section
 * that starts hidden and a row of two text buttons, all stacked vertically with 16dp padding. It
 * has two states: reset shows the message and buttons and clears the progress, while showProgress
 * hides them and shows the bar and its text. Callers then update those through getProgressBar and
 * getProgressText. Button taps go to DialogInterface listeners along with the dialog and
 * BUTTON_NEGATIVE or BUTTON_POSITIVE, and closing is left to those listeners or to dismiss.
 */
package com.obratra.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Dialog with a title, a message and two buttons, which can turn into a progress view
 * (showProgress). The buttons do not close it; their listeners do.
 */
public class AlertDialogWrapper {

    private final Dialog dialog;
    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout buttonLayout;
    private final TextView negativeButton;
    private final TextView positiveButton;
    private final LinearLayout progressLayout;
    private final CountProgressBar progressBar;
    private final TextView progressText;

    public AlertDialogWrapper(Context context) {
        dialog = new Dialog(context);
        // Back presses and outside taps do not close it, so the dialog only ends through dismiss.
        dialog.setCancelable(false);
        // 16dp in pixels; at density 2.0 pad is 32, so each button gets 32 px left and right and
        // 16 px above and below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        messageView = new TextView(context);
        messageView.setPadding(0, pad, 0, pad);
        progressLayout = new LinearLayout(context);
        progressLayout.setOrientation(LinearLayout.VERTICAL);
        progressBar = new CountProgressBar(context);
        progressText = new TextView(context);
        progressText.setGravity(Gravity.END);
        progressLayout.addView(progressBar);
        progressLayout.addView(progressText);
        buttonLayout = new LinearLayout(context);
        buttonLayout.setGravity(Gravity.END);
        negativeButton = new TextView(context);
        negativeButton.setPadding(pad, pad / 2, pad, pad / 2);
        positiveButton = new TextView(context);
        positiveButton.setPadding(pad, pad / 2, pad, pad / 2);
        buttonLayout.addView(negativeButton);
        buttonLayout.addView(positiveButton);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(progressLayout);
        root.addView(buttonLayout);
        dialog.setContentView(root);
        // Called last so a new dialog starts in the message state with the progress hidden and
        // zeroed.
        reset();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Each call replaces both labels and both listeners. A null listener makes its button do
     * nothing when tapped.
     */
    public void setButtons(String negative, final DialogInterface.OnClickListener negativeListener,
                           String positive, final DialogInterface.OnClickListener positiveListener) {
        negativeButton.setText(negative);
        positiveButton.setText(positive);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }

    /** Back to the message-and-buttons state. */
    public void reset() {
        messageView.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        // 0 out of the bar's maximum of 100.
        progressBar.setCurrentCount(0);
        // Cleared so a reused dialog does not show the text of an earlier run.
        progressText.setText("");
    }

    /** Replaces the message and buttons by the progress bar. */
    public void showProgress() {
        // The bar keeps its current value here; call reset first to start again from zero.
        messageView.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    public CountProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getProgressText() {
        return progressText;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Horizontal bar showing a percentage. */
    public static class CountProgressBar extends ProgressBar {
        public CountProgressBar(Context context) {
            // The horizontal style attribute gives a bar instead of ProgressBar's default spinner.
            super(context, null, android.R.attr.progressBarStyleHorizontal);
            // A maximum of 100 makes the count a percentage. ProgressBar clamps setProgress into
            // 0..100, so 150 shows as full.
            setMax(100);
        }

        public void setCurrentCount(int count) {
            setProgress(count);
        }
    }
}
