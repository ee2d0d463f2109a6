/*
 * Shows the app's version name and offers a call action. initLayout sets the layout, initViews
 * fills tv_version from AppUtils, and bindListeners wires the title back icon to AboutBackListener
 * and the call row to CallPhoneListener. Views are reached through findCachedViewById, which
 * remembers findViewById results per id.
 */
package com.velritec.app.moudle.setting;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.util.AppUtils;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseActivity {
    private HashMap viewCache;

    /**
     * Static accessor that gives package listeners such as CallPhoneListener the context field
     * inherited from BaseActivity, which they cannot read directly.
     */
    public static final Activity getActivity(AboutActivity activity) {
        return activity.context;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_about_layout);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // tv_version comes through the cache and is null-checked, so a missing view throws here
        // instead of failing later inside setText.
        TextView tv_version = (TextView) findCachedViewById(ViewIds.tv_version);
        Intrinsics.checkExpressionValueIsNotNull(tv_version, "tv_version");
        Activity context = this.context;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        tv_version.setText(AppUtils.Companion.getAppVersionName(context));
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        ((TitleLayout) findCachedViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new AboutBackListener(this));
        ((RelativeLayout) findCachedViewById(ViewIds.rl_call)).setOnClickListener(new CallPhoneListener(this));
    }

    /**
     * Creates the map on first use, then returns the stored view for id or looks it up and stores
     * it. A null lookup is stored too, but get returns null again next time, so the lookup is
     * simply retried; only found views are really reused.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
