/*
 * List adapter for entered shipping codes. Each row shows its code and gets a DeleteClickListener
 * on its delete icon that carries that code and position, so the adapter's remove callback decides
 * what a delete does.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.List;

public final class ShippingCodeAdapter extends BaseListAdapter<String> {
   @Override
   public void convert(int position, BaseViewHolder viewHolder, String item) {
      ImageView deleteView = (ImageView)viewHolder.getView(R.id.im_delete);
      TextView codeView = (TextView)viewHolder.getView(R.id.tv_code);
      codeView.setText(item);
      // A new listener is set on every bind, so a recycled row reports the code and position it
      // shows now.
      deleteView.setOnClickListener(new DeleteClickListener(this, item, position));
   }

   public ShippingCodeAdapter(Activity context, List<String> mDataList, int layoutId) {
      super(context, mDataList, layoutId);
   }
}
