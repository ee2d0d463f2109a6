/*
 * Hands the tag list fetched for the document filter screen to the activity's tag setter; a null
 * reply, or one for which isOks is false, leaves the stored tags as they were.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

public final class DocumentTagCallback extends DefaultSubscriber<BaseRequset<List<TagList>>> {

    private final DocumentFilterActivity activity;

    DocumentTagCallback(DocumentFilterActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(BaseRequset<List<TagList>> response, int id) {
        if (response != null && response.isOks()) {
            DocumentFilterActivity.setTags(activity, response.getData());
        }
    }
}
