/*
 * Shows one group's members, found by the "value" intent extra. It first shows the local copy from
 * GroupMemberDao and then sends getChatGroupUserCount for the same id, with GroupMemberCallback
 * handling the response. The adapter draws memberList, which initData fills from the stored
 * members. A popup offers filtering, and its choice goes to GroupMemberFilterSelectListener.
 * initAdapters creates the popup and adapter, so it must run before initListeners wires them.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.util.GroupMemberDao;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GroupMemberActivity extends BaseActivity {

    /**
     * The list the adapter draws. The stored members are copied in, so changes here leave the
     * DAO's returned list untouched.
     */
    private ArrayList<ChatGroupUser> memberList = new ArrayList<>();
    /**
     * If this is null, initData skips the copy and the list stays empty until something else fills
     * memberList.
     */
    private List<ChatGroupUser> members;
    private AgentLevelPopup popupWindow;
    private GroupMemberAdapter adapter;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void initListeners() {
        super.initListeners();
        ((TitleLayout) getViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new GroupMemberBackClickListener(this));
        ((TitleLayout) getViewById(ViewIds.titleView)).setOnRightImageViewClickListener(new GroupMemberSearchClickListener(this));
        ((TextView) getViewById(ViewIds.tv_filter)).setOnClickListener(new GroupMemberFilterClickListener(this));
        // popupWindow and adapter come from initAdapters; they are null if that step has not run.
        popupWindow.setCallback(new GroupMemberFilterSelectListener(this));
        adapter.setOnItemSelectListener(new GroupMemberItemClickListener(this));
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_addressbooks_layout);
    }

    @Override
    protected void initData() {
        super.initData();
        if (members != null) {
            memberList.addAll(members);
            adapter.notifyDataSetChanged();
        }
        // The request is sent whether or not stored members were found.
        request(BaseActivity.Companion.getSupplierApi().getChatGroupUserCount(getIntent().getStringExtra("value")),
                new GroupMemberCallback(this));
    }

    @Override
    protected void readIntentData() {
        super.readIntentData();
        members = GroupMemberDao.getInstance().queryGroupMembers(getIntent().getStringExtra("value"));
    }

    @Override
    protected void initAdapters() {
        super.initAdapters();
        ((TitleLayout) getViewById(ViewIds.titleView)).setMidText("查看群成员");
        ((TextView) getViewById(ViewIds.tv_filter)).setText("全部成员");
        popupWindow = new AgentLevelPopup(context, new boolean[0]);
        adapter = new GroupMemberAdapter((LoadMoreListView) getViewById(ViewIds.lm_list), context, memberList, R.layout.item_groupmember_layout);
        ((LoadMoreListView) getViewById(ViewIds.lm_list)).setAdapter(adapter);
    }

    // Accessors used by the listener classes of this screen
    public final GroupMemberAdapter getAdapter() {
        return adapter;
    }

    public final Activity getActivity() {
        return context;
    }

    /**
     * Returns the same popupWindow field as the instance getPopupWindow below.
     */
    public static final AgentLevelPopup getPopupWindow(GroupMemberActivity activity) {
        return activity.popupWindow;
    }

    public final AgentLevelPopup getPopupWindow() {
        return popupWindow;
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
