/*
 * On a "200" upload reply, saves the letter through invokeSaveLetter using the first URL returned.
 */
package com.velritec.app.moudle.authorization;

import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class LetterUrlSubscriber extends DefaultSubscriber<BaseRequset<String[]>> {

    @Override
    public void onSuccess(BaseRequset<String[]> t, int requestCode) {
        if(t != null && t.isOk()) {
            // Only element 0 is used; an empty array throws ArrayIndexOutOfBoundsException here.
            NextAuthorizationActivity.invokeSaveLetter(this.activity, t.getData()[0]);
        }
    }

    LetterUrlSubscriber(NextAuthorizationActivity activity) {
        this.activity = activity;
    }

    final NextAuthorizationActivity activity;
}
