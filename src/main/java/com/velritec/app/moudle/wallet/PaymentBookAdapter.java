/*
 * Binds each payment-book entry to one list row: its event type label, a colour swatch and its
 * amount as formatted money.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.wallet.WalletChartData;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.CircleView;
import com.obratra.base.view.WalletPieView;

import java.util.List;

public class PaymentBookAdapter extends BaseListAdapter<WalletChartData.PaymentBookVoList> {
   @Override
   public void convert(int position, BaseViewHolder holder, WalletChartData.PaymentBookVoList data) {
      holder.getView(R.id.tv_type, TextView.class).setText(data.getPaymentEventType().getText());
      // The row position indexes WalletPieView.sliceColors directly, so the list must not hold
      // more entries than that array has colours. Otherwise this throws
      // ArrayIndexOutOfBoundsException.
      holder.getView(R.id.circleview, CircleView.class).setColor(WalletPieView.sliceColors[position]);
      // The amount goes through AppUtils.formatMoney and gets a yuan sign prefix.
      holder.getView(R.id.tv_amount, TextView.class).setText("¥" + AppUtils.Companion.formatMoney(data.getAmount()));
   }

   public PaymentBookAdapter(Activity context, List<WalletChartData.PaymentBookVoList> mData, int id) {
      super(context, mData, id);
   }
}
