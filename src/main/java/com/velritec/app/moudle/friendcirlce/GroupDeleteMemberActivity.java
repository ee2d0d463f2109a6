/*
 * Shows one chat group's members so the user can tick several of them, and mirrors the ticked
 * members in a horizontal strip above the list. The group id comes from the "value" intent extra,
 * and the members are read from GroupMemberDao. The ticked members live in a list taken from the
 * ChatDataHoldUtils singleton, which both adapters share. Listener classes reach the activity's
 * state through the static accessors, and onEvent redraws both lists and resyncs the done button
 * and select-all box from that shared selection. initAdapters must run before initListeners and
 * initData, because both attach callbacks to objects it creates.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.order.UpdateEvent;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.GroupMemberDao;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;
import com.obratra.base.decoration.SpaceItemDecoration;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.util.DensityUtils;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupDeleteMemberActivity extends BaseActivity {

    /**
     * Adapter for the horizontal strip; it draws selectList, so only ticked members appear there.
     */
    private GroupMemberListAdapter selectAdapter;
    private ChatGroupMemberAdapter adapter;
    /**
     * Backs the main list. Nothing in this class adds to it, so its rows come only from callers of
     * getMemberList.
     */
    private ArrayList<ChatGroupUser> memberList = new ArrayList<>();
    /**
     * Full member set read from the database for this group; stays null if the query threw.
     */
    private List<ChatGroupUser> chatGroupUsers;
    /**
     * Read once at construction, so this same list object is shared with the singleton holder,
     * both adapters and getSelectedUsers.
     */
    private List<ChatGroupUser> selectList = ChatDataHoldUtils.getInstance().getSelectedUsers();
    private AgentLevelPopup popupWindow;
    private String groupId;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void readIntentData() {
        super.readIntentData();
        groupId = getIntent().getStringExtra("value");
        // A failing database query closes the screen and leaves chatGroupUsers null.
        try {
            chatGroupUsers = GroupMemberDao.getInstance().queryGroupMembers(groupId);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_deletegroupmember_layout);
    }

    @Override
    protected void initAdapters() {
        super.initAdapters();
        popupWindow = new AgentLevelPopup(context, new boolean[]{false});
        selectAdapter = new GroupMemberListAdapter(selectList, R.layout.item_groupinfo_layout);
        ((RecyclerView) getViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) getViewById(ViewIds.recyclerView)).addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(context, 10), 0));
        ((RecyclerView) getViewById(ViewIds.recyclerView)).setAdapter(selectAdapter);
        // The main adapter also receives selectList, so ticking a row edits the same list the
        // strip adapter draws.
        adapter = new ChatGroupMemberAdapter((ListView) getViewById(ViewIds.lv_list), context, memberList, selectList, R.layout.item_groupmember_layout);
        ((ListView) getViewById(ViewIds.lv_list)).setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((TextView) getViewById(ViewIds.tv_filter)).setOnClickListener(new GroupDeleteFilterClickListener(this));
        ((TitleLayout) getViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new TitleBackListener(this));
        ((TitleLayout) getViewById(ViewIds.titleView)).setOnRightImageViewClickListener(new GroupDeleteSearchOpenListener(this));

        // adapter is created in initAdapters, so that step must already have run.
        adapter.setOnItemSelectListener(new GroupDeleteSelectListener(this));
        ((CheckBox) getViewById(ViewIds.cb_all)).setOnClickListener(new GroupDeleteSelectAllListener(this));
        ((TextView) getViewById(ViewIds.tv_sure)).setOnClickListener(new DeleteMembersClickListener(this));

    }

    /**
     * Derives the done button from the selection size. With 3 ticked members the label reads
     * 完成(3), the button is enabled and tv_tag shows; with none it reads 完成(0), the button is
     * disabled and tv_tag hides.
     */
    private void updateSureButton() {
        if (selectList.isEmpty()) {
            ViewUtils.hide((TextView) getViewById(ViewIds.tv_tag));
        } else {
            ViewUtils.show((TextView) getViewById(ViewIds.tv_tag));
        }
        ((TextView) getViewById(ViewIds.tv_sure)).setText("完成(" + selectList.size() + ")");
        ((TextView) getViewById(ViewIds.tv_sure)).setEnabled(!selectList.isEmpty());
    }

    /**
     * Checks the box only when every row of the adapter's current list is in the selection; for
     * example, 4 rows with 3 ticked leave it unchecked.
     */
    private void updateSelectAllBox() {
        // An empty selection or an empty adapter list always unchecks the box. Without this branch, an empty adapter list
        // would make containsAll return true and show the box checked.
        if (selectList.isEmpty() || adapter.getListData().isEmpty()) {
            ((CheckBox) getViewById(ViewIds.cb_all)).setChecked(false);
        } else {
            ((CheckBox) getViewById(ViewIds.cb_all)).setChecked(selectList.containsAll(adapter.getListData()));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // popupWindow is created in initAdapters, so that step must run first.
        popupWindow.setCallback(new GroupDeleteFilterListener(this));
        // Requests the agent counts per level; GroupDeleteResponseCallback handles the response.
        request(BaseActivity.Companion.getSupplierApi().getAgentCountByLevel(), new GroupDeleteResponseCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the singleton holder that supplied selectList when this screen is destroyed.
        ChatDataHoldUtils.getInstance().clear();
    }

    /**
     * Redraws both adapters first, then resyncs the button and box, which read selectList and the
     * adapter's list data.
     */
    public void onEvent(UpdateEvent event) {
        adapter.notifyDataSetChanged();
        selectAdapter.notifyDataSetChanged();
        updateSureButton();
        updateSelectAllBox();
    }

    // Accessors used by the listener classes of this screen
    public static final ChatGroupMemberAdapter getAdapter(GroupDeleteMemberActivity activity) {
        return activity.adapter;
    }

    public static final ArrayList<ChatGroupUser> getMemberList(GroupDeleteMemberActivity activity) {
        return activity.memberList;
    }

    public static final List<ChatGroupUser> getChatGroupUsers(GroupDeleteMemberActivity activity) {
        return activity.chatGroupUsers;
    }

    public static final Activity getActivity(GroupDeleteMemberActivity activity) {
        return activity.context;
    }

    public static final String getGroupId(GroupDeleteMemberActivity activity) {
        return activity.groupId;
    }

    public static final AgentLevelPopup getPopupWindow(GroupDeleteMemberActivity activity) {
        return activity.popupWindow;
    }

    public static final GroupMemberListAdapter getSelectAdapter(GroupDeleteMemberActivity activity) {
        return activity.selectAdapter;
    }

    /**
     * Returns the live shared list, not a copy, so callers' adds and removes change what both
     * adapters draw.
     */
    public static final List<ChatGroupUser> getSelectedUsers(GroupDeleteMemberActivity activity) {
        return activity.selectList;
    }

    public static final void updateSelectAllBox(GroupDeleteMemberActivity activity) {
        activity.updateSelectAllBox();
    }

    public static final void updateSureButton(GroupDeleteMemberActivity activity) {
        activity.updateSureButton();
    }

    /**
     * Only converts the map into a request body through the base class; no request is sent here.
     */
    public static final okhttp3.RequestBody sendRequest(GroupDeleteMemberActivity activity, Map map) {
        return activity.toRequestBody(map);
    }

    /**
     * Runs the observable through the base class request and delivers its results to subscriber.
     */
    public static final void onRequestResult(GroupDeleteMemberActivity activity, rx.Observable observable, DefaultSubscriber subscriber) {
        activity.request(observable, subscriber);
    }

    // Looks a view up once and caches it by id
    public View getViewById(int id) {
        // The map is created on first use. A null lookup is stored, but it reads back as a miss,
        // so the next call tries findViewById again and only found views are reused.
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
