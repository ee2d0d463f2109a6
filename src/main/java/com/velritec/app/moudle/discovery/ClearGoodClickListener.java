/*
 * Removes the product chosen on the document filter screen and restores the empty-selection look:
 * the product row and delete icon are hidden, and the arrow and placeholder text are shown again,
 * each view found by id through the activity's view cache.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.obratra.base.util.ViewUtils;

final class ClearGoodClickListener implements View.OnClickListener {

    final DocumentFilterActivity activity;

    ClearGoodClickListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        DocumentFilterActivity.setSelectedProduct(activity, null);
        ViewUtils.hide((LinearLayout) activity.findCachedViewById(ViewIds.ll_product));
        ViewUtils.hide((ImageView) activity.findCachedViewById(ViewIds.im_delete));
        ViewUtils.show((ImageView) activity.findCachedViewById(ViewIds.im_right));
        ViewUtils.show((TextView) activity.findCachedViewById(ViewIds.tv_good));
    }
}
