/*
 * Shows a paged list of recommended articles with pull-to-refresh and load-more. It also shows a
 * tip banner that each user can dismiss. initView binds the views, turns on load-more and shows or
 * hides the tip from a per-user preference. setupAdapter attaches an ArticleAdapter over the
 * shared articles list and requests the first page. initListener wires refresh, load-more, tip
 * dismissal and row taps. The static methods let the package's callback and listener classes read
 * and change offset, total and the articles list, and trigger loads.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velritec.app.BaseFragment;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.PrefsHelper;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RecommandFragment extends BaseFragment {
    private ArticleAdapter adapter;
    private TipsView tipView;
    private LoadMoreListView listView;
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Sent as the offset of each article search. RecommandRefreshHandler resets it to zero through
     * setOffset.
     */
    private int offset;
    /**
     * Written and read only through setTotal and getTotal. Nothing inside this class reads it.
     */
    private int total;
    private RelativeLayout tipLayout;
    private ImageView tipImage;
    private HashMap viewCache;
    /**
     * The same list object is given to ArticleAdapter, so changes made through getArticles are
     * what the adapter displays.
     */
    private List<Article> articles = (List)new ArrayList();

    // Accessors used by the listener and callback classes of this package
    public static final ArticleAdapter getAdapter(RecommandFragment fragment) {
        // Like the other getters here, this throws if the field is still null, which holds until
        // initView or setupAdapter has set it.
        ArticleAdapter articleAdapter = fragment.adapter;
        if (articleAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return articleAdapter;
    }

    public static final List getArticles(RecommandFragment fragment) {
        return fragment.articles;
    }

    public static final LoadMoreListView getListView(RecommandFragment fragment) {
        LoadMoreListView loadMoreListView = fragment.listView;
        if (loadMoreListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lm_list");
            throw null;
        }
        return loadMoreListView;
    }

    public static final int getOffset(RecommandFragment fragment) {
        return fragment.offset;
    }

    public static final PtrClassicFrameLayout getRefreshLayout(RecommandFragment fragment) {
        PtrClassicFrameLayout ptrClassicFrameLayout = fragment.refreshLayout;
        if (ptrClassicFrameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pf_all");
            throw null;
        }
        return ptrClassicFrameLayout;
    }

    public static final RelativeLayout getTipLayout(RecommandFragment fragment) {
        RelativeLayout relativeLayout = fragment.tipLayout;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rl_tip");
            throw null;
        }
        return relativeLayout;
    }

    public static final void loadData(RecommandFragment fragment) {
        fragment.loadData();
    }

    public static final TipsView getTipView(RecommandFragment fragment) {
        TipsView view = fragment.tipView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipView");
            throw null;
        }
        return view;
    }

    public static final int getTotal(RecommandFragment fragment) {
        return fragment.total;
    }

    public static final void setOffset(RecommandFragment fragment, int offset) {
        fragment.offset = offset;
    }

    public static final void setTotal(RecommandFragment fragment, int total) {
        fragment.total = total;
    }

    public static final void showToast(RecommandFragment fragment, String message) {
        fragment.showToast(message);
    }

    @Override
    public void setupAdapter() {
        // Runs before the listeners, which attach to the adapter made here.
        super.setupAdapter();
        Object viewDelegates = ArticleAdapter.viewDelegates;
        Activity activity = this.fatherActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        List list = this.articles;
        // The adapter needs listView, so initView must already have run; otherwise this throws
        // below.
        this.adapter = new ArticleAdapter(activity, list, R.layout.item_topic_layout, false);
        ListView listView = this.listView;
        if (listView != null) {
            ArticleAdapter articleAdapter = this.adapter;
            if (articleAdapter != null) {
                listView.setAdapter(articleAdapter);
                // The first page is requested right after the adapter is attached.
                this.loadData();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lm_list");
        throw null;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflated with no parent; the base fragment decides where the view goes.
        View view = layoutInflater.inflate(R.layout.fragment_recommand_layout, null);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026t_recommand_layout, null)");
        return view;
    }

    @Override
    public void initView() {
        // Every view is bound before it is used, because setupAdapter and initListener read these
        // fields.
        super.initView();
        View view = this.getView(R.id.tipView);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tipView)");
        this.tipView = (TipsView)view;
        view = this.getView(R.id.lm_list);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.lm_list)");
        this.listView = (LoadMoreListView)view;
        view = this.getView(R.id.pf_all);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.pf_all)");
        this.refreshLayout = (PtrClassicFrameLayout)view;
        view = this.getView(R.id.im_tips);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.im_tips)");
        this.tipImage = (ImageView)view;
        view = this.getView(R.id.rl_tip);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.rl_tip)");
        this.tipLayout = (RelativeLayout)view;
        LoadMoreListView loadMoreListView = this.listView;
        if (loadMoreListView != null) {
            // Load-more is enabled once here. RecommandRefreshHandler enables it again on each
            // refresh.
            loadMoreListView.setCanload(true);
            // The tip stays visible until the current user dismisses it
            StringBuilder stringBuilder = new StringBuilder().append("recommand");
            User user = MbbApplication.companion.getAppContext().getCurrentUser();
            // The key is "recommand" followed by the user's cellphone. With no current user,
            // StringBuilder appends the text "null" and the key becomes "recommandnull". The value
            // defaults to true until RecommandPhoneClickListener writes false under the same key.
            Boolean showTip = PrefsHelper.getBoolean(stringBuilder.append(user != null ? user.getCellphone() : null).toString(), Boolean.valueOf(true));
            Intrinsics.checkExpressionValueIsNotNull(showTip, "Preferences.getBoolean(\"\u2026xt.user?.cellphone, true)");
            if (showTip.booleanValue()) {
                view = this.tipLayout;
                if (view != null) {
                    ViewUtils.show(view);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rl_tip");
                throw null;
            }
            view = this.tipLayout;
            if (view != null) {
                ViewUtils.hide(view);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rl_tip");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lm_list");
        throw null;
    }

    @Override
    public void initListener() {
        super.initListener();
        LoadMoreListView loadMoreListView = this.listView;
        if (loadMoreListView != null) {
            // Load-more goes to LoadMoreListenerImpl and pull-to-refresh goes to
            // RecommandRefreshHandler.
            loadMoreListView.setOnLoadMoreListener(new LoadMoreListenerImpl(this));
            PtrFrameLayout ptrFrameLayout = this.refreshLayout;
            if (ptrFrameLayout != null) {
                ptrFrameLayout.setPtrHandler(new RecommandRefreshHandler(this));
                ImageView imageView = this.tipImage;
                if (imageView != null) {
                    // Tapping the tip image dismisses the tip.
                    imageView.setOnClickListener(new RecommandPhoneClickListener(this));
                    ArticleAdapter articleAdapter = this.adapter;
                    if (articleAdapter != null) {
                        // Row taps open article details. The adapter must already exist, so
                        // setupAdapter has to have run.
                        articleAdapter.setItemListener(new ArticleItemClickListener(this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("im_tips");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pf_all");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lm_list");
        throw null;
    }

    private final void loadData() {
        SupplierApi supplierApi = BaseFragment.Companion.getApi();
        // Searches with the current offset and the "SUPPLIER_APP_RECOMMEND" value;
        // ArticleListCallback receives the result.
        this.request(SupplierApi.SupplierApiDefaultsKt.searchArticles$default(supplierApi, this.offset, 0, "SUPPLIER_APP_RECOMMEND", 2, null), new ArticleListCallback(this));
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class has torn the view down.
        this.clearViewCache();
    }

}
