/*
 * Network subscriber that refreshes the logged-in user on the personal page. On a successful
 * response it stores the User, makes the application context reload it, and then passes it to
 * PersonalFragment.
 */
package com.velritec.app.moudle.user;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.ObjectFileStore;

public final class UserRefreshCallback extends DefaultSubscriber<BaseRequset<User>> {
    final PersonalFragment host;

    @Override
    public void onResult(BaseRequset<User> response, int requestCode) {
        if ((response != null) && (response.isOks())) {
            // Saving comes before refreshUser, so the reload sees the new data before the fragment
            // shows it.
            ObjectFileStore.save(response.getData());
            MbbApplication.companion.getAppContext().refreshUser();
            PersonalFragment.invokeApplyUser(this.host, response.getData());
        }
    }

    UserRefreshCallback(PersonalFragment fragment) {
        super();
        this.host = fragment;
    }
}
