/*
 * Profile screen that loads one user by id and fills its views. readIntent stores the id from the
 * "value" extra, and loadData shows a loading indicator and requests that user through
 * SupplierApi. MyInfoCallback passes a successful response to bindUser through showUser. bindUser
 * writes the photo, cellphone, names, agent level and team size into views and attaches the row
 * click listeners, each holding this activity and the bound User. Views are looked up through
 * findCachedViewById, which remembers findViewById results per id.
 */
package com.velritec.app.moudle.user;

import android.app.Activity;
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

public final class MyInfoActivity extends BaseWindowActivity {
    /**
     * Lazily created map from view id to View, filled by findCachedViewById; nothing here clears
     * it, so a View once found is reused for the activity's life.
     */
    private HashMap viewCache;
    /**
     * Id of the user to show, copied from the intent in readIntent and sent unchanged to getUser;
     * loadData throws if it is still null.
     */
    private String userId;

    /**
     * Static bridge that lets MyInfoCallback reach the private bindUser.
     */
    public static final void showUser(MyInfoActivity activity, User user) {
        activity.bindUser(user);
    }

    @Override
    protected void loadData() {
        super.loadData();
        LoadingHelper.showLoading(this.activity);
        SupplierApi service = companion.getHttpService();
        String str = this.userId;
        // Reached only if readIntent has not set the id; the Kotlin helper throws, and the throw
        // null after it only satisfies the compiler.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userid");
            throw null;
        }
        // MyInfoCallback receives the result and calls showUser only when the response is present
        // and isOk.
        request(service.getUser(str), new MyInfoCallback(this));
    }

    @Override
    protected void readIntent() {
        super.readIntent();
        String str = getIntent().getStringExtra("value");
        // Throws if the extra is missing, so this screen must be started with a "value" string.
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
        TitleLayout titleLayout = (TitleLayout) findCachedViewById(ViewIds.qTitleLayout);
        Intrinsics.checkExpressionValueIsNotNull(titleLayout, "qTitleLayout");
        setTitleViewParams(titleLayout);
    }

    /**
     * On API 21 and later, gives the title bar full width, a 48 dp height and a top margin equal
     * to the status bar height, so it starts below the status bar; on older versions its layout
     * params are left unchanged.
     */
    public final void setTitleViewParams(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (Build.VERSION.SDK_INT >= 21) {
            // -1 is LayoutParams.MATCH_PARENT; at a density of 3, 48 dp becomes 144 px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, DensityUtils.dpToPx(this, 48));
            params.setMargins(0, DensityUtils.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        setContentView(R.layout.activity_myinfo_layout);
    }

    /**
     * Static accessors that give this package's listeners the base class's activity field and its
     * showToast.
     */
    public static final Activity getActivity(MyInfoActivity activity)  {
        return activity.activity;
    }

    public static final void showMessage(MyInfoActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * Fields without data keep what the layout sets: the supplier and superior names are written
     * only when present, and the arrow images are only ever shown here, never hidden.
     */
    private void bindUser(final User user) {
        String str = user.getPhoto();
        CircleImageView photoView = (CircleImageView) findCachedViewById(ViewIds.im_photo);
        Intrinsics.checkExpressionValueIsNotNull(photoView, "im_photo");
        // the fourth argument keeps its default value
        AppUtils.companion.loadImage(this.activity, str, photoView);
        TextView textView = (TextView) findCachedViewById(ViewIds.tv_count);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_count");
        textView.setText(user.getCellphone());
        textView = (TextView) findCachedViewById(ViewIds.tv_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_name");
        textView.setText(user.getNickname());
        // Supplier is optional; with none, tv_sup is left untouched.
        if (user.getSupplier() != null) {
            textView = (TextView) findCachedViewById(ViewIds.tv_sup);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_sup");
            User supplier = user.getSupplier();
            Intrinsics.checkExpressionValueIsNotNull(supplier, "data.supplier");
            textView.setText(supplier.getNickname());
        }
        textView = (TextView) findCachedViewById(ViewIds.tv_agentlevel);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_agentlevel");
        textView.setText(user.getAgentLevel().getText());
        // The superior's arrow appears only when the superior is not the logged-in user, the same
        // test SuperiorClickListener uses before opening a page. A missing current user throws a
        // NullPointerException here.
        if (user.getSuperior() != null) {
            textView = (TextView) findCachedViewById(ViewIds.tv_up);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_up");
            User person = user.getSuperior();
            Intrinsics.checkExpressionValueIsNotNull(person, "data.superior");
            textView.setText(person.getNickname());
            person = MbbApplication.companion.getAppContext().getCurrentUser();
            if (person == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            long l = person.getUserId();
            person = user.getSuperior();
            Intrinsics.checkExpressionValueIsNotNull(person, "data.superior");
            if (l != person.getUserId()) {
                ViewUtils.show((ImageView) findCachedViewById(ViewIds.tv_upright));
            }
        }
        // Any non-zero direct team size shows the arrow, matching TeamClickListener, which only
        // opens its page in that case; for zero the arrow stays as the layout sets it.
        if (user.getDirectTeamSize() != 0) {
            ViewUtils.show((ImageView) findCachedViewById(ViewIds.tv_downright));
        }
        textView = (TextView) findCachedViewById(ViewIds.tv_down);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_down");
        // The count is followed by a fixed suffix, so a team of 3 displays as "3人".
        textView.setText(String.valueOf(user.getDirectTeamSize()) + "人");
        // These listeners are created on each bind and capture this user, so a later bind replaces
        // them with listeners for the new data.
        RelativeLayout row = (RelativeLayout) findCachedViewById(ViewIds.rl_call);
        row.setOnClickListener(new CallClickListener(this, user));
        row = (RelativeLayout) findCachedViewById(ViewIds.rl_chat);
        row.setOnClickListener(new ChatClickListener(this, user));
        row = (RelativeLayout) findCachedViewById(ViewIds.rl_send);
        row.setOnClickListener(new ScreenshotClickListener(this));
        row = (RelativeLayout) findCachedViewById(ViewIds.rl_superior);
        row.setOnClickListener(new SuperiorClickListener(this, user));
        row = (RelativeLayout) findCachedViewById(ViewIds.rl_subordinate);
        row.setOnClickListener(new TeamClickListener(this, user));
    }

    /**
     * Returns the View for id, calling findViewById only on the first request for that id.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(Integer.valueOf(id));
        View view = cachedView;
        // A null from findViewById is stored but looks the same as a missing entry, so the next
        // call for that id searches again.
        if (cachedView == null) {
            View foundView = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), foundView);
            view = foundView;
        }
        return view;
    }

}
