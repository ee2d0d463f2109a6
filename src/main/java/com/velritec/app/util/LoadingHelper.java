/*
 * Keeps one static ProgressDialog. show closes any earlier dialog before building one for the
 * given context, and dismiss closes it and drops the reference. showLoading is the same as show.
 */
package com.velritec.app.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 请求时的加载框，同一时间只显示一个
 */
public class LoadingHelper {
    private static ProgressDialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showLoading(Context context) {
        show(context);
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                // dismiss can throw when the dialog's window is already gone. The exception is
                // swallowed, and the reference is still cleared below.
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        dialog = null;
    }
}
