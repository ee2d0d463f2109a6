/*
 * Fills the withdrawing screen from the withdrawal query. The summed amount goes to the money
 * view, and the list and the tips view swap visibility. An error or an empty result shows the tips
 * view and hides the list; a non-empty result does the opposite. A response that fails isOk
 * changes nothing.
 */
package com.velritec.app.moudle.wallet;

import android.widget.ListView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.Withdrawingbean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.util.AppUtils;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TipsView;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class WithdrawListCallback extends DefaultSubscriber<BaseRequset<SuperItems<Withdrawingbean>>> {
    final WithDrawingActivity activity;

     WithdrawListCallback(WithDrawingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        super.onError(e);
        ViewUtils.hide((ListView) activity.findCachedView(ViewIds.ld_listview));
        ((TipsView) activity.findCachedView(ViewIds.tipView)).show();
    }

    @Override
    public void onSuccess(BaseRequset<SuperItems<Withdrawingbean>> response, int statusCode) {
        if (response != null && response.isOk()) {
            // The sum is set even when the item list turns out to be empty.
            WithDrawingActivity.getMoneyView(activity).setText(AppUtils.Companion.formatMoney(response.getData().getSumAmount()));

            Collection items = response.getData().getItems();
            Intrinsics.checkExpressionValueIsNotNull(items, "body.data.items");
            if (!items.isEmpty()) {
                // Items are appended to the activity's list without clearing it first, so a second
                // successful call adds to the rows already shown.
                WithDrawingActivity.getItems(activity).addAll(response.getData().getItems());
                WithDrawingActivity.getAdapter(activity).notifyDataSetChanged();
                ViewUtils.show((ListView) activity.findCachedView(ViewIds.ld_listview));
                ((TipsView) activity.findCachedView(ViewIds.tipView)).hide();
                return;
            }

            ViewUtils.hide((ListView) activity.findCachedView(ViewIds.ld_listview));
            ((TipsView) activity.findCachedView(ViewIds.tipView)).show();
        }
    }
}
