/*
 * Second step of publishing with images: each string the upload returns becomes a Picture, with
 * that string as its first argument and empty strings for the other two, in the order returned,
 * and the array goes to publishArticle. If the upload fails, publishArticle is not called.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.Picture;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

class UploadPicturesCallback extends DefaultSubscriber<BaseRequset<String[]>> {


    private final PublishActivity activity;

    UploadPicturesCallback(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseRequset<String[]> body, int id) {
        if (body != null && body.isOk()) {
            Picture[] pictures = new Picture[body.getData().length];
            for (int i = 0; i < body.getData().length; i++) {
                pictures[i] = new Picture(body.getData()[i], "", "");
            }
            activity.publishArticle(pictures);
        }
    }
}
