/*
 * Shows a pull-to-refresh, paged list of users for one red packet, filtered by a page type such as
 * USED or UNUSED. Factory packs the type and packet id into arguments, and onCreate reads them
 * back. createContentView keeps the inflated root, initViews finds the child views in it and sets
 * the date column header, setListeners wires refresh and load-more, and initRecyclerView binds the
 * adapter and sends the first request. Every request goes through loadData with the current page,
 * and RedPacketListCallback appends the returned rows to items, which the listeners and the
 * adapter reach through the getters.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.redpacket.AgentRpUserBean;
import com.velritec.app.http.SupplierApi;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class AgentRpGetFragment extends BaseFragment {
   /**
    * Single factory instance, created in the static initializer, used to build the fragment
    * together with its arguments.
    */
   public static final Factory companion;

   private HashMap viewCache;
   public String page_type;
   /**
    * Stays -1 when the fragment has no arguments, and is then sent to the server as the text "-1".
    */
   private int redPacketId = -1;
   /**
    * Page numbering starts at 1. Load-more asks for the page after the rows shown, refresh resets
    * it to 1, and each successful response overwrites it with the page the server returns.
    */
   private int page = 1;
   /**
    * Rows shown by the list. initRecyclerView passes this same object to the adapter,
    * RedPacketListCallback appends to it and RefreshListener clears it, and each of them then
    * calls notifyDataSetChanged.
    */
   private ArrayList<AgentRpUserBean> items = new ArrayList<>();
   public AgentRpUserAdapter adapter;
   public ListView listView;
   public SmartRefreshLayout smartrefresh;
   public TextView no_data;
   public TextView tv_time;
   private View currentView;

   /**
    * Static entry point that the refresh and load-more listeners use to reach the private
    * loadData.
    */
   public static final void reloadPage(AgentRpGetFragment fragment) {
      fragment.loadData();
   }

   /**
    * Builds the used-list request from the packet id as text, the current page and a type filter,
    * and hands the reply to a new RedPacketListCallback. Throws if page_type was never set, as
    * happens when the fragment was created without arguments.
    */
   private final void loadData() {
      SupplierApi api = BaseFragment.Companion.getApi();
      String redPacketIdText = String.valueOf(this.redPacketId);
      int currentPage = this.page;
      String pageType = this.page_type;
      String usedType;
      if (pageType == null) {
         Intrinsics.throwUninitializedPropertyAccessException("page_type");
      }

      // Only the USED page passes its type to the request
      if (Intrinsics.areEqual(pageType, "USED")) {
         usedType = this.page_type;
         if (usedType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("page_type");
         }
      } else {
         // Any other type, UNUSED included, sends an empty type string.
         usedType = "";
      }

      this.request(SupplierApi.SupplierApiDefaultsKt.getRPUsedList$default(api, redPacketIdText, currentPage, usedType, 0, 8, (Object)null), new RedPacketListCallback(this));
   }

   public final void setPage(int page) {
      this.page = page;
   }

   /**
    * Needs currentView from createContentView first. Sets the date column header to the
    * receive-date label for UNUSED and to the use-date label for USED, and leaves it as it is for
    * any other type.
    */
   @Override
   public void initViews() {
      super.initViews();
      View view = this.currentView.findViewById(R.id.listView);
      Intrinsics.checkExpressionValueIsNotNull(view, "currentView.findViewById(R.id.listView)");
      this.listView = (ListView)view;
      view = this.currentView.findViewById(R.id.smartrefresh);
      Intrinsics.checkExpressionValueIsNotNull(view, "currentView.findViewById(R.id.smartrefresh)");
      this.smartrefresh = (SmartRefreshLayout)view;
      view = this.currentView.findViewById(R.id.no_data);
      Intrinsics.checkExpressionValueIsNotNull(view, "currentView.findViewById(R.id.no_data)");
      this.no_data = (TextView)view;
      view = this.currentView.findViewById(R.id.tv_time);
      Intrinsics.checkExpressionValueIsNotNull(view, "currentView.findViewById(R.id.tv_time)");
      this.tv_time = (TextView)view;
      String pageType = this.page_type;
      if (pageType == null) {
         Intrinsics.throwUninitializedPropertyAccessException("page_type");
      }

      TextView timeView;
      if (Intrinsics.areEqual(pageType, "UNUSED")) {
         timeView = this.tv_time;
         if (timeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_time");
         }

         timeView.setText((CharSequence)"领取日期");
      } else {
         String currentType = this.page_type;
         if (currentType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("page_type");
         }

         if (Intrinsics.areEqual(currentType, "USED")) {
            timeView = this.tv_time;
            if (timeView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tv_time");
            }

            timeView.setText((CharSequence)"使用日期");
         }
      }

   }

   public final AgentRpUserAdapter getAdapter() {
      AgentRpUserAdapter result = this.adapter;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return result;
   }

   public final ArrayList<AgentRpUserBean> getItems() {
      return this.items;
   }

   public final TextView getNoDataTv() {
      TextView result = this.no_data;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("noDataTv");
      }

      return result;
   }

   public final int getPage() {
      return this.page;
   }

   public final SmartRefreshLayout getSmartRefresh() {
      SmartRefreshLayout result = this.smartrefresh;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
      }

      return result;
   }

   /**
    * Copies page_type and redPacketId from the arguments that Factory.newInstance sets. Without
    * arguments both keep their defaults, and the null page_type then makes later reads throw.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         String pageType = arguments.getString("page_type");
         // A missing page_type key fails here, at creation, rather than on the first request.
         Intrinsics.checkExpressionValueIsNotNull(pageType, "it.getString(\"page_type\")");
         this.page_type = pageType;
         this.redPacketId = arguments.getInt("redPacketId");
      }

   }

   @Override
   public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_agent_rpget, container, false);
      // Kept so that initViews can look up child views after inflation.
      this.currentView = view;
      Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…_rpget, container, false)");
      return view;
   }

   /**
    * Needs smartrefresh from initViews, or it throws as uninitialized.
    */
   @Override
   public void setListeners() {
      super.setListeners();
      SmartRefreshLayout refreshLayout = this.smartrefresh;
      if (refreshLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
      }

      refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
      refreshLayout = this.smartrefresh;
      if (refreshLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
      }

      refreshLayout.setOnRefreshListener(new RefreshListener(this));
   }

   /**
    * Needs listView from initViews and page_type from onCreate, and the adapter also receives
    * page_type. Ends by requesting the current page, which is 1 unless setPage ran before this.
    */
   @Override
   public void initRecyclerView() {
      super.initRecyclerView();
      Activity activity = this.fatherActivity;
      Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
      ArrayList<AgentRpUserBean> list = this.items;
      String pageType = this.page_type;
      if (pageType == null) {
         Intrinsics.throwUninitializedPropertyAccessException("page_type");
      }

      this.adapter = new AgentRpUserAdapter(activity, list, pageType, R.layout.item_crp_get);
      ListView listView = this.listView;
      if (listView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("listView");
      }

      AgentRpUserAdapter userAdapter = this.adapter;
      if (userAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      listView.setAdapter(userAdapter);
      this.loadData();
   }

   @Override
   public void clearCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearCache();
   }

   static {
      companion = new Factory((DefaultConstructorMarker)null);
   }

   /**
    * Builds a fragment whose argument keys match the ones onCreate reads, so the keys in both
    * places must change together.
    */
   public static final class Factory {
      public final AgentRpGetFragment newInstance(String page_type, int redPacketId) {
         Intrinsics.checkParameterIsNotNull(page_type, "page_type");
         AgentRpGetFragment fragment = new AgentRpGetFragment();
         Bundle arguments = new Bundle();
         arguments.putString("page_type", page_type);
         arguments.putInt("redPacketId", redPacketId);
         fragment.setArguments(arguments);
         return fragment;
      }

      private Factory() {
      }

      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
