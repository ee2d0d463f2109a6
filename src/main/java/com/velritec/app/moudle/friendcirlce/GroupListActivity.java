/*
 * Lists the chat groups returned by getChatGroups. The adapter is bound to the groups list, and
 * GroupListCallback2 receives each server response. A reload runs at adapter setup, on any of the
 * three handled event types, and whenever a listener class calls refreshGroups. Listener classes
 * reach the adapter, context and list through static accessors.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.EditGroupEventbus;
import com.velritec.app.datamodel.msg.RefreshGroupInfoEvent;
import com.velritec.app.datamodel.msg.RefreshGruopListEvent;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupListActivity extends BaseActivity {

    /**
     * The adapter draws this same list object, so it has to be changed in place, never replaced.
     */
    private ArrayList<ChatGroup> groups = new ArrayList<>();
    private GroupListAdapter adapter;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_grouplist_layout);
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // The adapter is created here, before initListeners attaches its select listener.
        this.adapter = new GroupListAdapter(context, groups, R.layout.item_group_layout);
        ((ListView) getViewById(ViewIds.lv_all)).setAdapter(adapter);
        // groups starts empty, and loadGroups hands the server response to GroupListCallback2.
        loadGroups();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // adapter stays null until initAdapter runs, so that step must come first.
        adapter.setOnItemSelectListener(new GroupListItemListener(this));
        ((TitleLayout) getViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new GroupListBackListener(this));
        ((TitleLayout) getViewById(ViewIds.titleView)).setOnRightImageViewClickListener(new GroupListAddListener(this));
        ((PtrClassicFrameLayout) getViewById(ViewIds.pf_all)).setPtrHandler(new GroupListRefreshHandler(this));
    }

    /**
     * Each call sends a new request; overlapping calls are not merged here.
     */
    private void loadGroups() {
        request(BaseActivity.Companion.getSupplierApi().getChatGroups(), new GroupListCallback2(this));
    }

    /**
     * All three event types trigger the same full reload, whatever the event carries.
     */
    public void onEvent(RefreshGruopListEvent e) {
        loadGroups();
    }

    public void onEvent(RefreshGroupInfoEvent event) {
        loadGroups();
    }

    public void onEvent(EditGroupEventbus editGroupEventbus) {
        loadGroups();
    }

    // Accessors used by the listener classes of this screen
    public static final GroupListAdapter getAdapter(GroupListActivity activity) {
        return activity.adapter;
    }

    public static final Activity getActivity(GroupListActivity activity) {
        return activity.context;
    }

    public static final ArrayList<ChatGroup> getGroups(GroupListActivity activity) {
        return activity.groups;
    }

    public static final void refreshGroups(GroupListActivity activity) {
        activity.loadGroups();
    }

    // Looks a view up once and caches it by id
    public View getViewById(int id) {
        // The map is created lazily. A null lookup reads back as a miss, so the next call tries
        // findViewById again.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
