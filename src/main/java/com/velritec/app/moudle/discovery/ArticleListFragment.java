/*
 * Shows a paged, pull-to-refresh list of articles of one type, taken from the fragment arguments.
 * onCreate reads the type, defaulting to SYSTEM_MESSAGE. initView finds the tips view, the list
 * and the refresh layout. setupAdapter builds the ArticleAdapter over the articles list and
 * requests the first page. initListener then attaches load-more, pull-refresh and item-click
 * handlers. Static accessors expose private state to other classes, and those for late-set fields
 * throw if the field is still null.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.http.SupplierApi;
import com.obratra.base.adapter.BaseListAdapter;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleListFragment extends BaseFragment {
   private ArticleAdapter adapter;
   private String articleType;
   /**
    * One list object for the fragment's whole life. The adapter is given this same list, so the
    * two share its contents.
    */
   private List<Article> articles;
   /**
    * Page number sent with every request. It starts at 0 and changes only through setCurrentPage
    * in this class.
    */
   private int currentPage;
   public static final ArticleListFragment.Companion Companion = new ArticleListFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Can be null; clearFindViewByIdCache checks before clearing.
    */
   private HashMap cachedViews;
   private PtrClassicFrameLayout refreshLayout;
   /**
    * Total page count, written and read only through the static accessors.
    */
   private int pageCount;
   private LoadMoreListView lm_list;
   private TipsView tipsView;

   public ArticleListFragment() {
      this.articles = new ArrayList<>();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      String type;
      // Either missing arguments or a missing articleType key gives SYSTEM_MESSAGE.
      // newInstance(null) takes this path because it sets no arguments.
      if(arguments == null || (type = arguments.getString("articleType")) == null) {
         type = "SYSTEM_MESSAGE";
      }

      this.articleType = type;
   }

   @Override
   public void initView() {
      super.initView();
      Object tipView = this.getView(R.id.tipView);
      Intrinsics.checkExpressionValueIsNotNull(tipView, "getView(R.id.tipView)");
      this.tipsView = (TipsView)tipView;
      Object listView = this.getView(R.id.lm_list);
      Intrinsics.checkExpressionValueIsNotNull(listView, "getView(R.id.lm_list)");
      LoadMoreListView loadMoreListView = (LoadMoreListView)listView;
      this.lm_list = loadMoreListView;
      Object refreshView = this.getView(R.id.pf_all);
      Intrinsics.checkExpressionValueIsNotNull(refreshView, "getView(R.id.pf_all)");
      PtrClassicFrameLayout frameLayout = (PtrClassicFrameLayout)refreshView;
      this.refreshLayout = frameLayout;
      LoadMoreListView list = this.lm_list;
      // The uninitialized-property throw ends the method, so a null list never reaches setCanload.
      // The same pattern guards every late-set field below.
      if(list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lm_list");
      }

      list.setCanload(true);
   }

   public static final void setPageCount(ArticleListFragment fragment, int pageCount) {
      fragment.pageCount = pageCount;
   }

   public static final void showMessage(ArticleListFragment fragment, String message) {
      fragment.showToast(message);
   }

   @Override
   public void initListener() {
      super.initListener();
      LoadMoreListView list = this.lm_list;
      if(list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lm_list");
      }

      // lm_list and pf_all must already be set by initView; a call before that throws
      // UninitializedPropertyAccessException.
      list.setOnLoadMoreListener(new LoadMoreHandler(this));
      PtrFrameLayout refresh = this.refreshLayout;
      if(refresh == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pf_all");
      }

      refresh.setPtrHandler(new PullRefreshListener(this));
      BaseListAdapter listAdapter = this.adapter;
      if(listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      listAdapter.setItemListener(new ArticleClickListener(this));
   }

   @Override
   public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      View view = inflater.inflate(R.layout.public_listwithloadandrefresh_layout, null);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…dandrefresh_layout, null)");
      return view;
   }

   public static final ArticleAdapter getAdapter(ArticleListFragment fragment) {
      ArticleAdapter articleAdapter = fragment.adapter;
      if(articleAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return articleAdapter;
   }

   @Override
   public void setupAdapter() {
      // Runs before the listeners, which attach to the adapter made here.
      super.setupAdapter();
      Object delegatedProperties = ArticleAdapter.viewDelegates;
      int layoutId = R.layout.item_topic_layout;
      Activity activity = this.fatherActivity;
      Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
      List<Article> articleList = this.articles;
      // Passes showReadCount false with mask 8. The adapter's default-argument constructor turns
      // that into true, so read counts are shown.
      ArticleAdapter articleAdapter = new ArticleAdapter(activity, articleList, layoutId, false, 8, null);
      this.adapter = articleAdapter;
      LoadMoreListView list = this.lm_list;
      if(list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lm_list");
      }

      ArticleAdapter currentAdapter = this.adapter;
      if(currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      list.setAdapter(currentAdapter);
      // The first page request happens here, with currentPage still 0 unless setCurrentPage ran
      // earlier.
      this.loadPage();
   }

   public static final int getCurrentPage(ArticleListFragment fragment) {
      return fragment.currentPage;
   }

   public static final LoadMoreListView getListView(ArticleListFragment fragment) {
      LoadMoreListView list = fragment.lm_list;
      if(list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lm_list");
      }

      return list;
   }

   public static final int getPageCount(ArticleListFragment fragment) {
      return fragment.pageCount;
   }

   public static final List getArticles(ArticleListFragment fragment) {
      return fragment.articles;
   }

   @Override
   public void clearFindViewByIdCache() {
      // Null means no cache exists, so there is nothing to clear.
      if(this.cachedViews != null) {
         this.cachedViews.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops cached views once the hierarchy is destroyed, so later lookups cannot return views
      // from the old one.
      this.clearFindViewByIdCache();
   }

   public static final PtrClassicFrameLayout getRefreshLayout(ArticleListFragment fragment) {
      PtrClassicFrameLayout frameLayout = fragment.refreshLayout;
      if(frameLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pf_all");
      }

      return frameLayout;
   }

   /**
    * Reloads using whatever currentPage holds; it does not reset the page.
    */
   public static final void refreshPage(ArticleListFragment fragment) {
      fragment.loadPage();
   }

   /**
    * Picks the request by type. SYSTEM_MESSAGE searches articles with that type and answers to
    * ArticleListLoadCallback. Any other type requests bulletins without the type, answered by
    * ArticleListRefreshCallback. Either way currentPage is the page sent.
    */
   private final void loadPage() {
      String type = this.articleType;
      if(type == null) {
         Intrinsics.throwUninitializedPropertyAccessException("articleType");
      }

      if(Intrinsics.areEqual(type, "SYSTEM_MESSAGE")) {
         SupplierApi api = BaseFragment.Companion.getApi();
         int page = this.currentPage;
         String requestType = this.articleType;
         if(requestType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleType");
         }

         // For newInstance(null) the type is SYSTEM_MESSAGE, so this branch runs. newInstance with
         // any other string goes to the else branch.
         this.request(SupplierApi.SupplierApiDefaultsKt.searchArticles$default(api, page, 0, requestType, 2, null), new ArticleListLoadCallback(this));
      } else {
         SupplierApi api = BaseFragment.Companion.getApi();
         int page = this.currentPage;
         this.request(SupplierApi.SupplierApiDefaultsKt.getBulletins$default(api, page, 0, 2, null), new ArticleListRefreshCallback(this));
      }

   }

   public static final TipsView getTipsView(ArticleListFragment fragment) {
      TipsView tips = fragment.tipsView;
      if(tips == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tipView");
      }

      return tips;
   }

   public static final void setCurrentPage(ArticleListFragment fragment, int currentPage) {
      fragment.currentPage = currentPage;
   }

   public static final String getArticleType(ArticleListFragment fragment) {
      String type = fragment.articleType;
      if(type == null) {
         Intrinsics.throwUninitializedPropertyAccessException("articleType");
      }

      return type;
   }

   /**
    * Factory for the fragment; the type it receives becomes the articleType argument that onCreate
    * reads.
    */
   public static final class Companion {
      private Companion() {
      }

      // Default-argument form: bit 1 of the mask replaces articleType with null.
      public static ArticleListFragment newInstance$default(Companion companion, String articleType, int mask, Object marker) {
         // Mask 1 yields newInstance(null), so the fragment falls back to SYSTEM_MESSAGE.
         return companion.newInstance((mask & 1) != 0 ? null : articleType);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ArticleListFragment newInstance(String articleType) {
         ArticleListFragment fragment = new ArticleListFragment();
         // With null no Bundle is set, leaving getArguments() null in onCreate.
         if(articleType != null) {
            Bundle arguments = new Bundle();
            arguments.putString("articleType", articleType);
            fragment.setArguments(arguments);
         }

         return fragment;
      }
   }
}
