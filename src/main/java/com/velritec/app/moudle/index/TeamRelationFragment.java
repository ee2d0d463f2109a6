/*
 * Shows one tab of a team member's agents as an expandable list. Each group is an agent level from
 * directDataSource, and each group's children are the users loaded for that level in the parallel
 * userLists. Team type and user id come from the arguments set by Companion.newInstance and are
 * read in onCreate. initView builds the adapter over both lists and must run before initListeners,
 * setDirectDataSource or any getter, since each of these throws on an unset field. Users are
 * fetched a page at a time by loadPage, and TeamRelationPageCallback appends each page to its
 * level's list and stores the page number through the static accessors.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.datamodel.index.TeamAgentLevelData;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.CustomExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TeamRelationFragment extends BaseFragment {
     /**
      * Single factory holder. The static newInstance below only forwards to it.
      */
     public static final TeamRelationFragment.Companion companion = new TeamRelationFragment.Companion((DefaultConstructorMarker)null);
     public static TeamRelationFragment newInstance(String teamType, String userId){ return companion.newInstance(teamType, userId); }
     /**
      * Assigned in initView. Reading it through the getter or in initListeners before then throws
      * an uninitialized-property error.
      */
     public CustomExpandableListView expandableListView;
     /**
      * Built in initView over the two lists below. It must exist before setDirectDataSource or
      * initListeners runs.
      */
     public TeamRelationAdapter teamRelationAdapter;
     /**
      * Written only through setTotal. Nothing in this class reads it.
      */
     private int total;
     private HashMap viewCache;
     /**
      * One entry per agent level, forming the groups. The same list object is handed to the
      * adapter in initView, so it is cleared and refilled in place rather than reassigned.
      */
     private final ArrayList<TeamAgentLevelData> directDataSource;
     /**
      * Index i holds the users loaded for group i, so its size must match directDataSource.
      * Otherwise the page callback's get(level) can go out of bounds.
      */
     private final ArrayList<ArrayList<SimpleUserData>> userLists;
     /**
      * Empty until onCreate reads the argument. The value "SAME_LEVEL_INVITE" switches loadPage to
      * the same-level endpoint.
      */
     private String teamType;
     /**
      * Page sent with the next request. It starts at 1 and is replaced by the page each successful
      * response reports.
      */
     private int page;
     private String userId;
     /**
      * This and the static accessors below expose loadPage and private state to other classes in
      * the package. TeamRelationPageCallback, for instance, uses getUserLists and setPage.
      */
     public static final void loadPageOf( TeamRelationFragment fragment,  String keyword,  int level){
          fragment.loadPage(keyword, level);
     }
     public static final ArrayList getDirectDataSource( TeamRelationFragment fragment){
          return fragment.directDataSource;
     }
     public static final int getPage( TeamRelationFragment fragment){
          return fragment.page;
     }
     public static final String getTeamType( TeamRelationFragment fragment){
          return fragment.teamType;
     }
     public static final ArrayList getUserLists( TeamRelationFragment fragment){
          return fragment.userLists;
     }
     public static final void setPage( TeamRelationFragment fragment,  int page){
          fragment.page = page;
     }
     public static final void setTotal( TeamRelationFragment fragment,  int total){
          fragment.total = total;
     }
     /**
      * Shows a loading indicator, then requests the current page of users for this team type and
      * user id, filtered by keyword. It registers a TeamRelationPageCallback for the given level,
      * so the results are appended to that group's children. The page sent is whatever page holds
      * at call time.
      */
     private final void loadPage( String keyword,  int level){
          LoadingHelper.showLoading(this.fatherActivity);
          // Same-level invites are loaded from their own endpoint.
          this.request(Intrinsics.areEqual((Object)this.teamType, (Object)"SAME_LEVEL_INVITE")
                    ? BaseFragment.apiClient.getService().getSameLevelAgentDetail(this.page, this.userId, this.teamType, keyword)
                    : BaseFragment.apiClient.getService().getSingleAgentDetail(this.page, this.userId, this.teamType, keyword),
                    new TeamRelationPageCallback(this, level));
     }
     /**
      * Replaces the groups and resets every group's children to an empty list, dropping users
      * loaded earlier. Three levels leave userLists as three empty lists, and an empty input
      * leaves both lists empty. A null argument or a missing adapter throws.
      */
     public final void setDirectDataSource( ArrayList<TeamAgentLevelData> dataSource){
          Intrinsics.checkParameterIsNotNull(dataSource, "directDataSource");
          this.directDataSource.clear();
          this.directDataSource.addAll(dataSource);
          this.userLists.clear();
          int i=0;
          int count=dataSource.size();
          while(i<count){
               ArrayList<SimpleUserData> list = new ArrayList<>();
               this.userLists.add(list);
               ++i;
          }

          TeamRelationAdapter adapter = this.teamRelationAdapter;
          if(adapter==null){
               Intrinsics.throwUninitializedPropertyAccessException("teamRelationAdapter");
               throw null;
          } else{
               // The level mode is set from the team type before notifying, so a single refresh
               // covers both the new data and the new mode.
               adapter.setLevelMode(this.teamType);
               ((BaseExpandableListAdapter)adapter).notifyDataSetChanged();
          }
     }
     /**
      * Returns the list view, or throws if initView has not assigned it yet.
      */
     public final CustomExpandableListView getExpandableListView(){
          CustomExpandableListView listView = this.expandableListView;
          if(listView!=null){
               return listView;
          } else{
               Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
               throw null;
          }
     }
     @Override
     public void initListeners(){
          super.initListeners();
          CustomExpandableListView listView = this.expandableListView;
          if(listView==null){
               Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
               throw null;
          } else{
               listView.setOnGroupExpandListener(new TeamAgentGroupExpandListener(this));
               listView = this.expandableListView;
               if(listView==null){
                    Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
                    throw null;
               } else{
                    listView.setOnGroupClickListener(EmptyGroupClickListener.INSTANCE);
                    listView = this.expandableListView;
                    if(listView==null){
                         Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
                         throw null;
                    } else{
                         listView.setOnChildClickListener(new TeamRelationClickListener(this));
                         TeamRelationAdapter adapter = this.teamRelationAdapter;
                         if(adapter==null){
                              Intrinsics.throwUninitializedPropertyAccessException("teamRelationAdapter");
                              throw null;
                         } else{
                              adapter.setOnLoadListener(new AgentLevelSelectListener(this));
                         }
                    }
               }
          }
     }
     @Override
     public void initView(){
          Object view = this.getView(R.id.expandableListView);
          Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.expandableListView)");
          this.expandableListView = (CustomExpandableListView)view;
          Activity activity = this.fatherActivity;
          Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
          ArrayList<TeamAgentLevelData> dataSource = this.directDataSource;
          ArrayList<ArrayList<SimpleUserData>> lists = this.userLists;
          this.teamRelationAdapter = new TeamRelationAdapter(activity, dataSource, lists);
          CustomExpandableListView listView = this.expandableListView;
          if(listView!=null){
               TeamRelationAdapter adapter = this.teamRelationAdapter;
               if(adapter!=null){
                    listView.setAdapter((ExpandableListAdapter)adapter);
               } else{
                    Intrinsics.throwUninitializedPropertyAccessException("teamRelationAdapter");
                    throw null;
               }
          } else{
               Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
               throw null;
          }
     }
     @Override
     public void onCreate( Bundle savedInstanceState){
          super.onCreate(savedInstanceState);
          Bundle arguments = this.getArguments();
          if(arguments==null){
               Intrinsics.throwNpe();
               throw null;
          } else{
               String value = arguments.getString("teamType");
               Intrinsics.checkExpressionValueIsNotNull(value, "arguments!!.getString(\"teamType\")");
               this.teamType = value;
               arguments = this.getArguments();
               if(arguments==null){
                    Intrinsics.throwNpe();
                    throw null;
               } else{
                    value = arguments.getString("userId");
                    Intrinsics.checkExpressionValueIsNotNull(value, "arguments!!.getString(\"userId\")");
                    this.userId = value;
               }
          }
     }
     @Override
     public View createContentView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState){
          Intrinsics.checkParameterIsNotNull(inflater, "inflater");
          // Inflated with a null parent, so no container layout parameters are applied to the root
          // here.
          View view = inflater.inflate(R.layout.fragment_team_relation,(ViewGroup)null);
          Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…ment_team_relation, null)");
          return view;
     }
     @Override
     public void onFirstVisible(){
     }
     @Override
     public void onDestroyView(){
          super.onDestroyView();
          this.clearCache();
     }
     @Override
     public void clearCache(){
          HashMap cache = this.viewCache;
          if(cache!=null){
               cache.clear();
          }
     }

     public final TeamRelationAdapter getTeamRelationAdapter(){
          TeamRelationAdapter adapter = this.teamRelationAdapter;
          if(adapter!=null){
               return adapter;
          } else{
               Intrinsics.throwUninitializedPropertyAccessException("teamRelationAdapter");
               throw null;
          }
     }

     /**
      * Collapses groups 0 through the adapter's group count minus one. With no groups the loop
      * does nothing. The adapter is read from the list view, so the list view must already be set.
      */
     public final void collapseAllGroups(){
          CustomExpandableListView listView = this.expandableListView;
          if (listView==null){
               Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
               throw null;
          }
          ExpandableListAdapter expandableListAdapter=listView.getExpandableListAdapter();
          Intrinsics.checkExpressionValueIsNotNull(expandableListAdapter, "expandableListView.expandableListAdapter");
          int groupCount=expandableListAdapter.getGroupCount();

          for(int i=0;i<groupCount;i++){
              listView=this.expandableListView;
              if (listView==null){
                  Intrinsics.throwUninitializedPropertyAccessException("expandableListView");
                  throw null;
              }
              ((ExpandableListView)listView).collapseGroup(i);
          }
     }

     /**
      * Starts with empty lists, empty teamType and userId, and page 1. onCreate later replaces
      * both strings from the arguments.
      */
     public TeamRelationFragment(){
          this.directDataSource = new ArrayList<>();
          this.userLists = new ArrayList<>();
          this.teamType = "";
          this.page = 1;
          this.userId = "";
     }


     public static final class Companion {
          /**
           * Both values go into the argument bundle, so they are kept when the system re-creates
           * the fragment and are read back in onCreate. A null value throws at the checks.
           */
          public final TeamRelationFragment newInstance(String teamType, String userId){
               Intrinsics.checkParameterIsNotNull(teamType, "teamType");
               Intrinsics.checkParameterIsNotNull(userId, "userId");
               TeamRelationFragment fragment = new TeamRelationFragment();
               Bundle bundle = new Bundle();
               bundle.putString("teamType", teamType);
               bundle.putString("userId", userId);
               fragment.setArguments(bundle);
               return fragment;
          }

          private Companion(){
          }

          public Companion(DefaultConstructorMarker marker){
               this();
          }
     }
}
