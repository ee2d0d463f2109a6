/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. records
 * is the list shared with WithdrawAdapter. pageNo and totalPages hold the paging state, which the
 * callback and listeners read and change through the static accessors. requestRecords always asks
 * for the current pageNo, so callers set pageNo first and then call loadRecords.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.WithdrawBean;
import com.velritec.app.http.SupplierApi;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WithDrawRecordActivity extends BaseActivity {
   /**
    * The same list instance is given to the adapter, so changing it changes what the list shows.
    */
   private final ArrayList<WithdrawBean> records = new ArrayList();
   private WithdrawAdapter recordAdapter;
   /**
    * Starts at 0, so the first request in initData asks for page 0.
    */
   private int pageNo;
   /**
    * Left at 0 until set through setTotalPages.
    */
   private int totalPages;
   private HashMap viewCache;

   /**
    * Throws if initData has not created the adapter yet.
    */
   public static final WithdrawAdapter getRecordAdapter(WithDrawRecordActivity activity) {
      WithdrawAdapter adapter = activity.recordAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return adapter;
   }

   public static final int getTotalPages(WithDrawRecordActivity activity) {
      return activity.totalPages;
   }

   public static final ArrayList getRecords(WithDrawRecordActivity activity) {
      return activity.records;
   }

   public static final int getPageNo(WithDrawRecordActivity activity) {
      return activity.pageNo;
   }

   private final void requestRecords() {
      // Only pageNo is passed. Mask 2 marks the second argument as defaulted under Kotlin's
      // default-argument convention, so the 0 given here is not used.
      this.request(SupplierApi.SupplierApiDefaultsKt.getWithDrawRecord$default(BaseActivity.Companion.getSupplierApi(), this.pageNo, 0, 2, null), new WithdrawRecordCallback(this));
   }

   /**
    * Static bridge so the package's listeners and callback can trigger a fetch of the current
    * page.
    */
   public static final void loadRecords(WithDrawRecordActivity activity) {
      activity.requestRecords();
   }

   public static final void setTotalPages(WithDrawRecordActivity activity, int totalPages) {
      activity.totalPages = totalPages;
   }

   /**
    * Changing pageNo alone does not fetch anything; it takes effect on the next loadRecords.
    */
   public static final void setPageNo(WithDrawRecordActivity activity, int pageNo) {
      activity.pageNo = pageNo;
   }

   @Override
   protected void initData() {
      super.initData();
      // The adapter must exist before the list is bound and before the first request, because the
      // callback reaches it through getRecordAdapter.
      this.recordAdapter = new WithdrawAdapter(this.records, this.context);
      LoadMoreListView listView = (LoadMoreListView)this.findCachedView(ViewIds.lv_bill);
      Intrinsics.checkExpressionValueIsNotNull(listView, "lv_bill");
      WithdrawAdapter adapter = this.recordAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      listView.setAdapter(adapter);
      ((LoadMoreListView)this.findCachedView(ViewIds.lv_bill)).setCanload(true);
      // Fetches the first page as soon as the list is bound.
      this.requestRecords();
   }

   public static final void showMessage(WithDrawRecordActivity activity, String message) {
      activity.showToast(message);
   }

   @Override
   protected void initListeners() {
      super.initListeners();
      ((TitleLayout)this.findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new WithdrawRecordBackListener(this));
      ((PtrClassicFrameLayout)this.findCachedView(ViewIds.pf_bill)).setPtrHandler(new WithdrawRecordRefreshListener(this));
      ((LoadMoreListView)this.findCachedView(ViewIds.lv_bill)).setOnLoadMoreListener(new WithdrawRecordLoadMoreListener(this));
   }

   @Override
   protected void initLayout() {
      super.initLayout();
      // Must run before initData and initListeners look up lv_bill, pf_bill and titleView.
      this.setContentView(R.layout.activity_withrecord_layout);
   }

   // looks views up once and caches them by id
   public View findCachedView(int id) {
      // Created lazily on the first view lookup.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      // A null result is cached but reads back as a miss, so it is looked up again next time.
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      } else {
         view = cached;
      }

      return view;
   }
}
