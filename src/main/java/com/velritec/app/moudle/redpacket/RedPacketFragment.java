/*
 * Lists the user's red packets of one status in a RecyclerView. The status arrives as the type
 * argument, which Companion.newInstance sets and onCreate reads. initView then finds the views,
 * sets up scrolling and builds a RedPacketAdapter for that type, and initData starts the first
 * request through loadData. The page number, with its getter and setter, and the getters for the
 * no-data and refresh views are open to outside code.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 红包列表
 */


public final class RedPacketFragment extends BaseFragment {
    @NotNull
    public static final Companion Companion = new Companion();
    public RedPacketAdapter adapter;
    /**
     * Page number sent with each request; it starts at 1.
     */
    private int page = 1;
    private boolean refreshEnabled = true;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout layoutNoData;
    /**
     * Status taken from the arguments, such as ACTIVE or CLOSED; it stays null until onCreate
     * runs.
     */
    private String type;
    private HashMap viewCache;

    @Override
    public View createView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_red_packe, null);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // loadData reads type, so it relies on onCreate having run first.
        loadData();
    }

    @Override
    public void initView() {
        super.initView();

        // 获取View
        View view = this.getView(R.id.smartrefresh);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.smartrefresh)");
        this.smartRefreshLayout = (SmartRefreshLayout) view;
        view = this.getView(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.recyclerView)");
        this.recyclerView = (RecyclerView) view;
        view = this.getView(R.id.layout_no_data);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.layout_no_data)");
        this.layoutNoData = (RelativeLayout) view;
        // 设置recycle动画时间以及刷新支持等
        RecyclerView recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }


        recycler.getItemAnimator().setAddDuration(300L);
        recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }


        recycler.getItemAnimator().setRemoveDuration(300L);
        SmartRefreshLayout refreshLayout = this.smartRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
        }


        // With refresh and load-more disabled, pulling the list never triggers a reload here.
        // Over-scroll drag and pure scroll mode only change how the list moves when dragged past
        // its ends.
        refreshLayout.setEnableRefresh(false);
        refreshLayout = this.smartRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
        }


        refreshLayout.setEnableLoadMore(false);
        refreshLayout = this.smartRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
        }


        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout = this.smartRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
        }


        refreshLayout.setEnablePureScrollMode(true);
        recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }


        Activity activity = this.fatherActivity;
        // Rows are laid out in one vertical list, the default orientation of LinearLayoutManager.
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        Activity parentActivity = this.fatherActivity;
        Intrinsics.checkExpressionValueIsNotNull(parentActivity, "fatherActivity");
        String typeValue = this.type;
        if (typeValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
        }
        // The adapter is built with this tab's type, which needs onCreate to have set it; a null
        // type throws here instead.
        this.adapter = new RedPacketAdapter(parentActivity, typeValue);
        recycler = this.recyclerView;

        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        RedPacketAdapter packetAdapter = this.adapter;
        if (packetAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recycler.setAdapter(packetAdapter);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required: a fragment not built through newInstance has none and throws a
        // NullPointerException here, and a bundle without the type key fails the next non-null
        // check.
        Bundle bundle = this.getArguments();
        if (bundle == null) {
            Intrinsics.throwNpe();
        }
        String typeValue = bundle.getString("type");
        Intrinsics.checkExpressionValueIsNotNull(typeValue, "arguments!!.getString(\"type\")");
        this.type = typeValue;
    }

    /**
     * Asks for the current page of the packets of this tab: ACTIVE lists the enabled ones, CLOSED
     * the ended ones. MyRedPacketListCallback adds them to the adapter and asks for the next page.
     */
    public void loadData() {
        // For example, type CLOSED gives enabled FALSE, and the first request sends page 1 with a
        // count of 20. A null type also gives FALSE, because areEqual accepts null.
        String enabled = Intrinsics.areEqual(this.type, "ACTIVE") ? "TRUE" : "FALSE";
        this.request(BaseFragment.companion.getSupplierApi().getMyRedPacketList(enabled, this.page, 20), new MyRedPacketListCallback(this));
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * Outside code can move the page before calling loadData again; nothing in this class resets
     * it to 1.
     */
    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * Both views are null until initView has assigned them.
     */
    public final RelativeLayout getNoDataView() {
        return this.layoutNoData;
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return this.smartRefreshLayout;
    }

    @Override
    public void clearCache() {
        // Empties viewCache if it has been created; onDestroyView calls this after the superclass
        // has torn down the view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores type under the key type, the same key onCreate reads. The type is checked
         * non-null first, so a fragment made here always passes the argument checks there.
         */
        public RedPacketFragment newInstance(@NotNull String type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            Bundle bundle = new Bundle();
            String key = "type";
            bundle.putString(key, type);
            RedPacketFragment fragment = new RedPacketFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }
}
