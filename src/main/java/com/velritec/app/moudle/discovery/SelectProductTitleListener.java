/*
 * Closes SelectProductActivity when the title bar's left button is tapped, with no event posted.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.TitleLayout;

class SelectProductTitleListener implements TitleLayout.OnLeftClickListener {
    final SelectProductActivity activity;

    @Override
    public void onLeftClick() {
        activity.finish();
    }

    SelectProductTitleListener(SelectProductActivity selectProductActivity) {
        this.activity = selectProductActivity;
    }
}
