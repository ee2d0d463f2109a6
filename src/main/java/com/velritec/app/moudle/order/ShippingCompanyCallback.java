/*
 * Fills ShippingActivity's list of shipping companies from a response and redraws its adapter. A
 * null or failed response leaves the list as it was.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.datamodel.order.ShippingCompanyBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

/**
 * Hands each company-list response on to onCompanyListResult.
 */
public final class ShippingCompanyCallback extends DefaultSubscriber<BaseRequset<List<ShippingCompanyBean>>> {
    final ShippingActivity activity;    

    ShippingCompanyCallback(ShippingActivity activity) {
        super();
        this.activity = activity;
    }

    public void onCompanyListResult(BaseRequset<List<ShippingCompanyBean>> requset, int code) {
        if(requset != null && requset.isOk()) {
            // New companies are added after any already held, and the list is not cleared first. A
            // second successful response would therefore add the same companies again.
            ShippingActivity.getCompanies(this.activity).addAll(requset.getData());
            // The adapter holds the same list, so notifying it is enough to show the new entries.
            ShippingActivity.getAdapter(this.activity).notifyDataSetChanged();
        }
    }

    @Override  
    public void onSuccess(BaseRequset<List<ShippingCompanyBean>> result, int code) {
        this.onCompanyListResult(result, code);
    }
}
