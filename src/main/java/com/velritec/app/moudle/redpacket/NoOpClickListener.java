/*
 * Click listener that ignores every click, shared through the single INSTANCE.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
}
