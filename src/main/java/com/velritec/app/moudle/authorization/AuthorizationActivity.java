/*
 * Screen that asks whether any authorization letters exist and, through LetterListSubscriber,
 * turns a single text view into either a create button or a view button. The list is requested
 * again on every onResume, so returning from the create or view screen refreshes the button. The
 * title bar's left image finishes the screen.
 */
package com.velritec.app.moudle.authorization;

import android.app.Activity;
import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

public final class AuthorizationActivity extends BaseActivity {
    private HashMap viewCache;

    /**
     * Static accessor for the activity field inherited from BaseActivity, used by the listeners in
     * this package.
     */
    public static final Activity getActivity(AuthorizationActivity activity) {
        return activity.activity;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((TitleLayout) this.getView(ViewIds.titleView)).setOnLeftImageViewClickListener(new FinishClickListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        this.setContentView(R.layout.activity_authorization_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.loadAuthorization();
    }

    private final void loadAuthorization() {
        this.request(BaseActivity.Companion.getApi()
                .getAuthorizationLetters(), new LetterListSubscriber(this));
    }

    /**
     * Caches findViewById results by id. A view that is not found caches null, so it is looked up
     * again on the next call.
     */
    public View getView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
