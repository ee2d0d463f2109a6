package com.velritec.app.moudle.redpacket;

import com.velritec.app.datamodel.redpacket.RedPacket;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.util.AppUtils;
import com.obratra.base.util.ViewUtils;

/**
 * Adds one page of my red packets to the fragment's adapter and asks for the next page while the
 * server has more; an empty first page shows the no-data view instead of the list.
 */
final class MyRedPacketListCallback extends DefaultSubscriber<BaseRequset<SuperItems<RedPacket>>> {
    final RedPacketFragment fragment;

    MyRedPacketListCallback(RedPacketFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseRequset<SuperItems<RedPacket>> data, int resultCode) {
        if (data != null && data.isOk()) {
            SuperItems<RedPacket> page = data.getData();
            if (page.getItems().isEmpty() && this.fragment.getPage() == 1) {
                ViewUtils.show(this.fragment.getNoDataView());
                ViewUtils.hide(this.fragment.getRefreshLayout());
                return;
            }
            this.fragment.adapter.addItems(page.getItems());
            if (AppUtils.Companion.hasMorePages(page.getPage(), page.getLimit(), page.getTotal())) {
                this.fragment.setPage(page.getPage() + 1);
                this.fragment.loadData();
            }
        }
    }
}
