/*
 * Handles the package detail request. When the response is present and ok, the returned audit data
 * is stored on the activity and then bound to its views. Any other response leaves the screen as
 * it was.
 */
package com.velritec.app.moudle.offlineauditor;

import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class OfflinePackageDetailCallback extends DefaultSubscriber<BaseRequset<OfflineAuditorData>> {
    final OfflinePackageDetailActivity activity;

    @Override
    public void onSuccess(BaseRequset<OfflineAuditorData> response, int statusCode) {
        if (response != null && response.isOk()) {
            // The pass and reject buttons check this stored data for null, so they stay inactive
            // until this line runs.
            OfflinePackageDetailActivity.setOfflineAuditorData(this.activity, (OfflineAuditorData) response.getData());
            OfflinePackageDetailActivity.bindDetailsOf(this.activity);
        }
    }

    OfflinePackageDetailCallback(OfflinePackageDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
