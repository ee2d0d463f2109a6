package com.velritec.app.moudle.user;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseWindowActivity;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.util.DensityUtils;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CircleImageView;
import com.obratra.base.view.TitleLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Profile screen for the user whose id arrives as the "value" string extra. The user is fetched
 * once through getUser and drawn by bindUser.
 */
public final class MyInfoActivity extends BaseWindowActivity {
    private HashMap viewCache;
    private String userId;

    /**
     * Static bridge so that MyInfoCallback, a separate class, can reach the private bindUser.
     */
    public static final void showUser(MyInfoActivity paramMyInfoActivity, User paramUser) {
        paramMyInfoActivity.bindUser(paramUser);
    }

    @Override
    protected void loadData() {
        super.loadData();
        LoadingHelper.showLoading(this.activity);
        SupplierApi localSupplierApi = companion.getHttpService();
        String str = this.userId;
        // userId is only assigned in readIntent. A null value here throws before any request is
        // sent.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userid");
            throw null;
        }
        request(localSupplierApi.getUser(str), new MyInfoCallback(this));
    }

    @Override
    protected void readIntent() {
        super.readIntent();
        String str = getIntent().getStringExtra("value");
        // A launch without the "value" extra fails at this check, so every caller must supply the
        // user id as a string.
        Intrinsics.checkExpressionValueIsNotNull(str, "intent.getStringExtra(\"value\")");
        this.userId = str;
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        ((TitleLayout) findCachedViewById(ViewIds.qTitleLayout)).setOnLeftImageViewClickListener(new MyInfoBackListener(this));
    }


    @Override
    protected void setupViews() {
        super.setupViews();
        TitleLayout localTitleLayout = (TitleLayout) findCachedViewById(ViewIds.qTitleLayout);
        Intrinsics.checkExpressionValueIsNotNull(localTitleLayout, "qTitleLayout");
        setTitleViewParams(localTitleLayout);
    }

    /**
     * From API 21 up, the title bar gets a fixed 48dp height (144px at density 3) and a top margin
     * equal to the status bar height. Below 21 the layout's own params stay.
     */
    public final void setTitleViewParams(View paramView) {
        Intrinsics.checkParameterIsNotNull(paramView, "view");
        if (Build.VERSION.SDK_INT >= 21) {
            RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-1, DensityUtils.dpToPx(this, 48));
            localLayoutParams.setMargins(0, DensityUtils.getStatusBarHeight((Context) this), 0, 0);
            paramView.setLayoutParams(localLayoutParams);
        }
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        setContentView(R.layout.activity_myinfo_layout);
    }

    /**
     * Lets the listener classes get the activity context without touching the field directly.
     */
    public static final Activity getActivity(MyInfoActivity paramMyInfoActivity)  {
        return paramMyInfoActivity.activity;
    }

    /**
     * Lets ScreenshotClickListener report failure through this activity's toast.
     */
    public static final void showMessage(MyInfoActivity paramMyInfoActivity, String paramString) {
        paramMyInfoActivity.showToast(paramString);
    }

    private void bindUser(final User paramUser) {
        Activity localActivity = this.activity;
        String str = paramUser.getPhoto();
        CircleImageView localCircleImageView = (CircleImageView) findCachedViewById(ViewIds.im_photo);
        Intrinsics.checkExpressionValueIsNotNull(localCircleImageView, "im_photo");
        // the fourth argument keeps its default value
        AppUtils.companion.loadImage(localActivity, str, localCircleImageView);
        TextView localTextView = (TextView) findCachedViewById(ViewIds.tv_count);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "tv_count");
        localTextView.setText((CharSequence) paramUser.getCellphone());
        localTextView = (TextView) findCachedViewById(ViewIds.tv_name);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "tv_name");
        localTextView.setText((CharSequence) paramUser.getNickname());
        // Supplier and superior may be absent. Their text views are then left as the layout
        // defines them.
        if (paramUser.getSupplier() != null) {
            localTextView = (TextView) findCachedViewById(ViewIds.tv_sup);
            Intrinsics.checkExpressionValueIsNotNull(localTextView, "tv_sup");
            User localUser = paramUser.getSupplier();
            Intrinsics.checkExpressionValueIsNotNull(localUser, "data.supplier");
            localTextView.setText((CharSequence) localUser.getNickname());
        }
        localTextView = (TextView) findCachedViewById(ViewIds.tv_agentlevel);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "tv_agentlevel");
        localTextView.setText((CharSequence) paramUser.getAgentLevel().getText());
        if (paramUser.getSuperior() != null) {
            localTextView = (TextView) findCachedViewById(ViewIds.tv_up);
            Intrinsics.checkExpressionValueIsNotNull(localTextView, "tv_up");
            User localObject = paramUser.getSuperior();
            Intrinsics.checkExpressionValueIsNotNull(localObject, "data.superior");
            localTextView.setText((CharSequence) localObject.getNickname());
            // Needs a logged-in user in the app context, otherwise it throws NullPointerException.
            // This line is only reached when a superior exists.
            localObject = MbbApplication.companion.getAppContext().getCurrentUser();
            if (localObject == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            long l = localObject.getUserId();
            localObject = paramUser.getSuperior();
            Intrinsics.checkExpressionValueIsNotNull(localObject, "data.superior");
            // The arrow is shown only when the superior is someone other than the logged-in user.
            // SuperiorClickListener navigates only under the same condition.
            if (l != localObject.getUserId()) {
                ViewUtils.show((ImageView) findCachedViewById(ViewIds.tv_upright));
            }
        }
        // The team arrow appears only for a non-zero direct team size. TeamClickListener uses the
        // same zero check.
        if (paramUser.getDirectTeamSize() != 0) {
            ViewUtils.show((ImageView) findCachedViewById(ViewIds.tv_downright));
        }
        localTextView = (TextView) findCachedViewById(ViewIds.tv_down);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "tv_down");
        // The team size is shown with a "人" suffix, for example 5 becomes "5人".
        localTextView.setText((CharSequence) (String.valueOf(paramUser.getDirectTeamSize()) + "人"));
        // Listeners are rebound on every bindUser call. Each one holds the User passed in this
        // call.
        RelativeLayout localObject = (RelativeLayout) findCachedViewById(ViewIds.rl_call);
        localObject.setOnClickListener(new CallClickListener(this, paramUser));
        localObject = (RelativeLayout) findCachedViewById(ViewIds.rl_chat);
        localObject.setOnClickListener(new ChatClickListener(this, paramUser));
        localObject = (RelativeLayout) findCachedViewById(ViewIds.rl_send);
        localObject.setOnClickListener(new ScreenshotClickListener(this));
        localObject = (RelativeLayout) findCachedViewById(ViewIds.rl_superior);
        localObject.setOnClickListener(new SuperiorClickListener(this, paramUser));
        localObject = (RelativeLayout) findCachedViewById(ViewIds.rl_subordinate);
        localObject.setOnClickListener(new TeamClickListener(this, paramUser));
    }

    /**
     * Caches findViewById results by id. A null result is stored but looked up again on the next
     * call, because get returns null for it as well.
     */
    public View findCachedViewById(int paramInt) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View localView2 = (View) this.viewCache.get(Integer.valueOf(paramInt));
        View localView1 = localView2;
        if (localView2 == null) {
            View localView3 = findViewById(paramInt);
            this.viewCache.put(Integer.valueOf(paramInt), localView3);
            localView1 = localView3;
        }
        return localView1;
    }

}
