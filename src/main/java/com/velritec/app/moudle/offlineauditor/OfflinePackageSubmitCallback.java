/*
 * Handles the result of submitting a package review. On an ok response it shows a success message,
 * posts an OfflineAuditorReFreshEvent carrying 3 on the default EventBus, and closes the detail
 * screen.
 */
package com.velritec.app.moudle.offlineauditor;

import com.velritec.app.datamodel.offlineauditor.OfflineAuditorReFreshEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

import de.greenrobot.event.EventBus;

public final class OfflinePackageSubmitCallback extends DefaultSubscriber<BaseResponse> {
    final OfflinePackageDetailActivity activity;

    @Override
    public void onSuccess(BaseResponse response, int statusCode) {
        if (response != null && response.isOk()) {
            OfflinePackageDetailActivity.showMessageOf(this.activity, "提交成功");
            EventBus.getDefault().post(new OfflineAuditorReFreshEvent(3));
            // A null or failed response keeps the screen open with its data, so the review can be
            // submitted again.
            this.activity.finish();
        }
    }

    OfflinePackageSubmitCallback(OfflinePackageDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
