/*
 * Passes the tags fetched when PublishActivity opens to showTags, which rebuilds the tag buttons;
 * when the reply is null or isOks is false no tag can be picked, so submitPublish refuses to
 * publish.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

class TagListCallback extends DefaultSubscriber<BaseRequset<List<TagList>>> {
    private final PublishActivity activity;

    TagListCallback(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseRequset<List<TagList>> response, int id) {
        if (response!=null && response.isOks()){

            activity.showTags(response.getData());
        }

    }
}
