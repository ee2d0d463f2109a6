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
import com.obratra.base.pulltorefresh.PtrClassicFrameLayout;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupListActivity extends BaseActivity {

    private ArrayList<ChatGroup> groups = new ArrayList<>();
    private GroupListAdapter adapter;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_grouplist_layout);
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is created in initData, yet initListeners attaches its select listener. That
        // works only if this method has already run.
        this.adapter = new GroupListAdapter(context, groups, R.layout.item_group_layout);
        ((ListView) findCachedViewById(ViewIds.lv_all)).setAdapter(adapter);
        // groups starts empty, and loadGroups hands the server response to GroupListSubscriber.
        loadGroups();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemSelectListener(new GroupListItemSelectListener(this));
        ((TitleLayout) findCachedViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new GroupListLeftClickListener(this));
        ((TitleLayout) findCachedViewById(ViewIds.titleView)).setOnRightImageViewClickListener(new GroupListRightClickListener(this));
        ((PtrClassicFrameLayout) findCachedViewById(ViewIds.pf_all)).setPtrHandler(new GroupListRefreshHandler(this));
    }

    private void loadGroups() {
        // Every call starts a fresh request for all chat groups, and the event handlers below all
        // come through here.
        request(BaseActivity.Companion.getSupplierApi().getChatGroups(), new GroupListSubscriber(this));
    }

    /**
     * Group list, group info and group edit events all trigger a full reload rather than a local
     * update.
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
    public static final GroupListAdapter accessAdapter(GroupListActivity activity) {
        return activity.adapter;
    }

    public static final Activity accessContext(GroupListActivity activity) {
        return activity.context;
    }

    public static final ArrayList<ChatGroup> accessGroups(GroupListActivity activity) {
        return activity.groups;
    }

    public static final void accessLoadGroups(GroupListActivity activity) {
        activity.loadGroups();
    }

    // Looks a view up once and caches it by id
    public View findCachedViewById(int id) {
        // The cache is created on first use. A stored null reads back as a miss, so an id with no
        // view is looked up again each time.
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
