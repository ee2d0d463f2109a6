/*
 * Shows one type of offline audit workflow as a paged list with pull-to-refresh and load-more. The
 * type comes from arguments set by newInstance, and requestData sends the current page and type.
 * AuditorListCallback then fills dataList, which the adapter reads directly, through the static
 * accessors. page, totalCount, dataList and the views are state shared with that callback and the
 * listeners.
 */
package com.velritec.app.moudle.offlineauditor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.datamodel.offlineauditor.OfflineAuditorReFreshEvent;
import com.velritec.app.http.SupplierApi;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;

import java.util.ArrayList;
import java.util.HashMap;

public final class OfflineAuditorListFragment extends BaseFragment {
   /**
    * Read once in onCreate. The arguments bundle is read without a null check, so the fragment
    * must be created through newInstance.
    */
   private String type;

   /**
    * One list instance for the fragment's life: the adapter wraps it and the callback clears and
    * fills it in place, so it must not be replaced.
    */
   private ArrayList<OfflineAuditorData> dataList = new ArrayList<>();

   /**
    * Total reported by the last successful response, stored through setTotalCount.
    */
   private int totalCount;

   /**
    * Emptied by clearCache when the view is destroyed.
    */
   private HashMap viewCache;
   public static final OfflineAuditorListFragment.Companion Companion = new OfflineAuditorListFragment.Companion();

   public final void onEvent(OfflineAuditorReFreshEvent event) {
      // Resetting to page 1 makes the callback clear the list before adding. Load-more is
      // re-enabled, and the null check covers an event arriving while no view exists.
      this.page = 1;
      if (this.loadMoreListView != null) {
         this.loadMoreListView.setCanload(true);
      }
      this.requestData();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      this.type = arguments.getString("type");
   }

   @Override
   public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The layout must contain lv_all, pf_all and tipsView, which initViews looks up.
      return inflater.inflate(R.layout.fragment_order_layout, null);
   }

   /**
    * Sends one request for the current page and type, with a fresh AuditorListCallback for the
    * result. The page is read at call time, so callers set it first.
    */
   private final void requestData() {
      SupplierApi api = BaseFragment.Companion.getHttpService();
      int page = this.page;
      String type = this.type;
      // the last two query parameters keep their defaults
      this.request(SupplierApi.SupplierApiDefaultsKt.getInvitationList$default(api, page, type, null, 0, 12, null), new AuditorListCallback(this));
   }

   @Override
   public void initViews() {
      super.initViews();
      View view = this.findCachedView(R.id.lv_all);
      this.loadMoreListView = (LoadMoreListView) view;
      view = this.findCachedView(R.id.pf_all);
      this.ptr = (PtrClassicFrameLayout) view;
      view = this.findCachedView(R.id.tipsView);
      this.tipsView = (TipsView) view;
      LoadMoreListView listView = this.loadMoreListView;
      // Load-more is enabled from the start, and autoRefresh starts the pull-to-refresh indicator
      // without a user gesture.
      listView.setCanload(true);
      PtrFrameLayout ptrLayout = this.ptr;
      ptrLayout.autoRefresh();

   }

   /**
    * Only shows the given text as a toast.
    */
   public static final void applyFilter(OfflineAuditorListFragment fragment, String it) {
      fragment.showToast(it);
   }

   @Override
   public void bindListeners() {
      super.bindListeners();
      LoadMoreListView listView = this.loadMoreListView;
      listView.setOnLoadMoreListener(new LoadMoreListener(this));
      PtrFrameLayout ptrLayout = this.ptr;
      ptrLayout.setPtrHandler(new OfflineAuditorRefreshListener(this));
      // The adapter is used here, so setupAdapter must have run first or this call meets a null
      // adapter.
      this.adapter.setItemListener(new OfflineAuditorItemClickListener(this));
   }

   public static final void setTotalCount(OfflineAuditorListFragment fragment, int totalCount) {
      fragment.totalCount = totalCount;
   }

   public static final ArrayList getDataList(OfflineAuditorListFragment fragment) {
      return fragment.dataList;
   }

   @Override
   public void setupAdapter() {
      super.setupAdapter();
      // The adapter wraps dataList itself, so changes the callback makes appear after
      // notifyDataSetChanged.
      this.adapter = new OfflineAuditorAdapter(this.activity, this.dataList, R.layout.item_offlineauditor_layout);
      ListView listView = this.loadMoreListView;
      listView.setAdapter(this.adapter);
      // Loads the current page as soon as the adapter is attached to the list view.
      this.requestData();
   }

   @Override
   public void clearCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The view cache is dropped after the framework tears down the view, since its entries
      // belong to that view.
      this.clearCache();
   }

   /**
    * Requests the current page without changing it; listeners move the page through setPage
    * beforehand.
    */
   public static final void reloadData(OfflineAuditorListFragment fragment) {
      fragment.requestData();
   }

   public static final LoadMoreListView getLoadMoreListView(OfflineAuditorListFragment fragment) {
      return fragment.loadMoreListView;
   }

   public static final int getPage(OfflineAuditorListFragment fragment) {
      return fragment.page;
   }

   public static final PtrClassicFrameLayout getPtr(OfflineAuditorListFragment fragment) {
      return fragment.ptr;
   }

   public static final TipsView getTipsView(OfflineAuditorListFragment fragment) {
      return fragment.tipsView;
   }

   private LoadMoreListView loadMoreListView;
   private PtrClassicFrameLayout ptr;

   private TipsView tipsView;

   public static final void setPage(OfflineAuditorListFragment fragment, int page) {
      fragment.page = page;
   }

   /**
    * Starts at 1, which AuditorListCallback treats as a fresh list.
    */
   private int page = 1;
   private OfflineAuditorAdapter adapter;

   public static final OfflineAuditorAdapter getAdapter(OfflineAuditorListFragment fragment) {
      return fragment.adapter;
   }

   public static final int getTotalCount(OfflineAuditorListFragment fragment) {
      return fragment.totalCount;
   }

   public static final class Companion {
      /**
       * The type goes into the arguments bundle, which the framework restores when it re-creates
       * the fragment.
       */
      public final OfflineAuditorListFragment newInstance(String type) {
         OfflineAuditorListFragment fragment = new OfflineAuditorListFragment();
         Bundle bundle = new Bundle();
         bundle.putString("type", type);
         fragment.setArguments(bundle);
         return fragment;
      }

      private Companion() {
      }
   }
}
