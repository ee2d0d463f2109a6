/*
 * Receives the pie chart response for WalletListFragment. On success it stores the chart data,
 * appends its payment book entries to the fragment's list, refreshes the list adapter and redraws
 * the pie.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.datamodel.wallet.WalletChartData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class ChartDataCallback extends DefaultSubscriber<BaseRequset<WalletChartData>> {
    final WalletListFragment fragment;

    ChartDataCallback(WalletListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRequset<WalletChartData> t, int requestCode) {
        if (t != null && t.isOks()) {
            WalletListFragment.setChartData(this.fragment, t.getData());
            WalletListFragment.getPaymentBookList(this.fragment).addAll(t.getData().getPaymentBookVoList());
            WalletListFragment.getAdapter(this.fragment).notifyDataSetChanged();
            // Comes last because updatePie builds its values from the list just filled and reads
            // the total from the chart data just stored.
            WalletListFragment.refreshPie(this.fragment);
        }
    }
}
