/*
 * A stateless dialog click listener that ignores every click; the shared static instance lets
 * callers reuse one object.
 */
package com.velritec.app.moudle.goods;

import android.content.DialogInterface;

final class EmptyDialogListener implements DialogInterface.OnClickListener {

    public static final EmptyDialogListener instance = new EmptyDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    EmptyDialogListener() {
    }
}
