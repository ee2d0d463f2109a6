/*
 * Handles the wallet response requested by MyWalletActivity.loadWalletData. Only an ok response is
 * considered. It is stored and shown only when nothing was stored yet or the stored data does not
 * equal the new data.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.datamodel.wallet.WalletData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

/**
 * Receives the wallet data of {@link MyWalletActivity} and refreshes the screen when it changed.
 */
public final class WalletDataCallback extends DefaultSubscriber<BaseRequset<WalletData>> {
    final MyWalletActivity activity;

    @Override
    public void onSuccess(BaseRequset<WalletData> data, int posttion) {
        if (data != null && data.isOk()) {

                // For example, if the stored data equals the response, nothing is redrawn. If
                // nothing is stored yet, the response is stored and shown even when its data is
                // null.
                if ((null != MyWalletActivity.getWalletData(activity) && !MyWalletActivity.getWalletData(activity).equals(data.getData())) || MyWalletActivity.getWalletData(activity) == null) {
                MyWalletActivity.setWalletData(activity, data.getData());
                MyWalletActivity.updateWallet(activity, data.getData());
            }

        }
    }

    WalletDataCallback(MyWalletActivity activity) {
        this.activity = activity;
    }
}
