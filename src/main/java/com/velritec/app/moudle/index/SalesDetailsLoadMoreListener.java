package com.velritec.app.moudle.index;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.a_2;

final class SalesDetailsLoadMoreListener implements a_2 {
    final SalesDetailsActivity activity;

    @Override
    public final void b(h_2 refreshLayout) {
        // The page is advanced before the request, e.g. after page 2 this asks for page 3. The
        // callback then stores the page the response reports.
        this.activity.setPage(this.activity.getPage() + 1);
        SalesDetailsActivity.refresh(this.activity);
    }

    SalesDetailsLoadMoreListener(SalesDetailsActivity activity) {
        this.activity = activity;
    }
}
