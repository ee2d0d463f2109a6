/*
 * Handles one page of sales details from the server. On an OK, non-empty response it stores the
 * server's page number and turns refresh on. It turns load-more on only while more rows remain. It
 * then appends the items to the activity's salesDetails and matching two-entry child lists to
 * userGroups, and notifies the adapter. onFinish stops the refresh and load-more indicators.
 */
package com.velritec.app.moudle.goods;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.good.GoodsSalesDateilsBean;
import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class GoodsSalesDetailsCallback extends DefaultSubscriber<BaseRequset<SuperItems<GoodsSalesDateilsBean>>> {
    final GoodsSalesDetalisActivity activity;

    @Override
    public void onResponse(BaseRequset<SuperItems<GoodsSalesDateilsBean>> body, int requestCode) {
        // A null, failed or empty page leaves both lists and the load-more setting unchanged.
        if (body == null || !body.isOk() || body.getData().getItems().size() <= 0) {
            // 本次拉去没有数据
        } else {
            // 获得该页码；
            activity.setPage(body.getData().getPage());

            SmartRefreshLayout smart_refresh_ll = (SmartRefreshLayout) activity.findViewCache(ViewIds.smart_refresh_ll);
            smart_refresh_ll.setEnableRefresh(true);

            SmartRefreshLayout smart_refresh_ll1 = (SmartRefreshLayout) activity.findViewCache(ViewIds.smart_refresh_ll);
            // This runs before addAll, so the held rows are not counted twice. For example, with
            // 20 held, 20 new and a total of 45, 40 < 45 keeps load-more on. With 40 held, 5 new
            // and 45 total, 45 < 45 turns it off.
            smart_refresh_ll1.setEnableLoadMore(activity.getSalesDetails().size() + body.getData().getItems().size() < body.getData().getTotal());

            activity.getSalesDetails().addAll(body.getData().getItems());

            // 生成两个配对后的列表；
            int index = 0;
            for (GoodsSalesDateilsBean bean : (body.getData().getItems())) {
                // 根据数据填充；
                ArrayList<SimpleUserData> items = new ArrayList<>();
                // The seller goes in twice, once for each child row. The adapter reads level and
                // time from child 0, and superior and inviter from child 1.
                items.add(bean.getSaler());
                items.add(bean.getSaler());
                activity.getUserGroups().add(items);

                index++;
            }

            activity.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        // Both indicators are stopped, because the request may have been started by a
        // pull-to-refresh or by a load-more.
        SmartRefreshLayout smart_refresh_ll = (SmartRefreshLayout) activity.findViewCache(ViewIds.smart_refresh_ll);
        smart_refresh_ll.finishRefresh();

        smart_refresh_ll = (SmartRefreshLayout) activity.findViewCache(ViewIds.smart_refresh_ll);
        smart_refresh_ll.finishLoadMore();
    }

    GoodsSalesDetailsCallback(GoodsSalesDetalisActivity activity) {
        super();
        this.activity = activity;
    }
}
