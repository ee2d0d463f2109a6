package com.velritec.app.moudle.chat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard state of the chat screens: open or not, its last height, and hiding it. */
public final class KeyboardUtils {
    public static boolean keyBoardOpen;
    public static int keyboardHeightLandscape;

    private KeyboardUtils() {
    }

    public static void setKeyBoardOpen(boolean open) {
        keyBoardOpen = open;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
