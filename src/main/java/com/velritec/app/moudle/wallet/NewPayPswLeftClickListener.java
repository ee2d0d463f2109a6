package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

/**
 * Left title button of {@link NewPayPswActivity}: closes the screen.
 */
final class NewPayPswLeftClickListener implements TitleLayout.OnLeftClickListener {

    final NewPayPswActivity activity;

    /**
     * Closes without sending anything. A password is only submitted from the next button.
     */
    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    NewPayPswLeftClickListener(NewPayPswActivity activity) {
        this.activity = activity;
    }
}
