/*
 * Swaps the chat input's action button as the text changes. An empty box shows the plus icon and
 * any text shows the send button, so after each edit exactly one of the two is visible.
 */
package com.velritec.app.moudle.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.ViewIds;

public final class InputTextWatcher2 implements TextWatcher {
    final NewChatActivity activity;

    InputTextWatcher2(NewChatActivity  chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence  charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void afterTextChanged(Editable editable) {
        boolean isEmpty;
        // A null Editable counts as empty, as does zero length. A single space counts as text and
        // shows send.
        if (editable == null || editable.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            ImageView imageView = (ImageView) this.activity.findView(ViewIds.plus_iv);
            imageView.setVisibility(View.VISIBLE);
            TextView textView = (TextView) this.activity.findView(ViewIds.send_btn);
            // GONE removes the send button from layout as well as from sight.
            textView.setVisibility(View.GONE);
            return;
        }
        ImageView imageView = (ImageView) this.activity.findView(ViewIds.plus_iv);
        imageView.setVisibility(View.GONE);
        TextView textView = (TextView) this.activity.findView(ViewIds.send_btn);
        textView.setVisibility(View.VISIBLE);
    }
}
