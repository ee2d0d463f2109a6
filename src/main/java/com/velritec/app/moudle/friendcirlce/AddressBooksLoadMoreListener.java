/*
 * Decides on each load-more event whether another page of friends exists. If so, it advances the
 * activity's shared offset and reloads the list. If not, it tells the user no data remains and
 * switches load-more off.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.LoadMoreListView;

import kotlin.jvm.internal.Intrinsics;

final class AddressBooksLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

    final AddressBooksActivity activity;

    @Override
    public final void onLoadMore() {
        // Page count holds the server's total, which CircleFriendCallback stores on the first
        // page. With a total of 75 and 60 rows loaded, another page is requested.
        if (AddressBooksActivity.getFriendList(this.activity).size() < AddressBooksActivity.getPageCount(this.activity)) {
            // Next page of 30 entries
            AddressBooksActivity booksActivity = this.activity;
            AddressBooksActivity.setOffset(booksActivity, AddressBooksActivity.getOffset(booksActivity) + 30);
            AddressBooksActivity.refreshList(this.activity);
        } else {
            AddressBooksActivity addressBooksActivity = this.activity;
            // Once everything is loaded, e.g. 75 of 75, load-more stays off until
            // AgentCountItemClickListener turns it back on after a filter change.
            String string = addressBooksActivity.getString(R.string.xlistview_no_data);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.xlistview_no_data)");
            AddressBooksActivity.showMessage(addressBooksActivity, string);
            ((LoadMoreListView) this.activity.getViewById(ViewIds.lm_list)).setCanload(false);
        }

    }

    AddressBooksLoadMoreListener(AddressBooksActivity activityWrapper) {



        this.activity = activityWrapper;
    }
}
