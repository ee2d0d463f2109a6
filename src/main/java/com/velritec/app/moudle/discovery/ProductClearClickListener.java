/*
 * Clears the product chosen in the editor. A click sets the activity's product to null, shows the
 * tv_good and im_right views, and hides the ll_product row and im_delete icon. This returns the
 * screen to its no-product layout.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.good.Product;
import com.obratra.base.util.ViewUtils;

final class ProductClearClickListener
    implements View.OnClickListener
{
  final EditorDocumentActivity activity;

  @Override
  public final void onClick(View view)
  {
    // The product is cleared before the views change, so the activity's state matches the layout
    // that follows.
    EditorDocumentActivity.setProduct(activity, (Product)null);
    ViewUtils.visible((TextView)activity.findCachedView(ViewIds.tv_good));
    ViewUtils.visible((ImageView)activity.findCachedView(ViewIds.im_right));
    ViewUtils.gone((LinearLayout)activity.findCachedView(ViewIds.ll_product));
    ViewUtils.gone((ImageView)activity.findCachedView(ViewIds.im_delete));
  }

  ProductClearClickListener(EditorDocumentActivity activity)
  {
    this.activity = activity;
  }
}
