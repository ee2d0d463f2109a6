/*
 * Undoes a product choice on the publish screen: the product is set to null, so publishArticle
 * sends no productId; the placeholder text, arrow and tip come back; and the product row and
 * delete icon are hidden.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;

import com.obratra.base.util.ViewUtils;

class ClearProductClickListener implements View.OnClickListener {
    private final PublishActivity activity;

    ClearProductClickListener(PublishActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.product = null;
        ViewUtils.show(activity.goodText);
        ViewUtils.show(activity.rightImage);
        ViewUtils.show(activity.tipText);
        ViewUtils.hide(activity.productLayout);
        ViewUtils.hide(activity.deleteImage);
    }
}
