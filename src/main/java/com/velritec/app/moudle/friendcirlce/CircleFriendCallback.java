/*
 * Receives one page of friend-circle entries. On the first page (offset 0) it records the server
 * total as the page count and clears the list. Every page is appended and the adapter notified. On
 * finish it closes the list's load-more state. AddressBooksLoadMoreListener compares against the
 * page count stored here.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.obratra.base.view.LoadMoreListView;

import kotlin.jvm.internal.Intrinsics;

public final class CircleFriendCallback extends DefaultSubscriber<BaseRequset<SuperItems<CircleFriendBean>>> {

    final AddressBooksActivity activity;

    @Override
    public void onSuccess(BaseRequset<SuperItems<CircleFriendBean>> data, int result) {
        if ( data != null && data.isOk()) {
            // A zero offset means the first page: reset the list
            if (AddressBooksActivity.getOffset(this.activity) == 0) {
                // The total is taken only on the first page, so later pages never change the
                // limit.
                AddressBooksActivity.setPageCount(this.activity, data.getData().getTotal());
                AddressBooksActivity.getFriendList(this.activity).clear();
            }

            // Appending follows the optional clear. Offsets 0, 30 and 60 with 30 items each give
            // 30, 60 and 90 rows.
            AddressBooksActivity.getFriendList(this.activity).addAll(data.getData().getItems());
            AddressBooksActivity.getAdapter(this.activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onFinished() {
        super.onFinished();
        LoadMoreListView lm_list = (LoadMoreListView) this.activity.getViewById(ViewIds.lm_list);
        Intrinsics.checkExpressionValueIsNotNull(lm_list, "lm_list");
        // Only an in-progress load-more is finished, so a first-page load leaves the list's footer
        // state alone.
        if (lm_list.isLoadingMore()) {
            ((LoadMoreListView) this.activity.getViewById(ViewIds.lm_list)).finishLoadMore();
        }

    }

    CircleFriendCallback(AddressBooksActivity addressBooksActivity) {

        this.activity = addressBooksActivity;
    }
}
