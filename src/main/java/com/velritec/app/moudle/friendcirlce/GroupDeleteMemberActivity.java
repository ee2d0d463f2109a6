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
import com.velritec.app.util.DbHelper;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;
import com.obratra.base.decoration.SpaceItemDecoration;
import com.obratra.base.ui.ViewUtils;
import com.obratra.base.util.DensityUtils;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupDeleteMemberActivity extends BaseActivity {

    private GroupMemberListAdapter selectAdapter;
    private ChatGroupMemberAdapter adapter;
    private ArrayList<ChatGroupUser> memberList = new ArrayList<>();
    private List<ChatGroupUser> chatGroupUsers;
    /**
     * The same list object is passed to both adapters in initAdapters, so a selection change made
     * through one is seen by the other once both are notified.
     */
    private List<ChatGroupUser> selectList = ChatDataHoldUtils.getInstance().getSelectedUsers();
    private AgentLevelPopup popupWindow;
    private String groupId;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void readIntentData() {
        super.readIntentData();
        groupId = getIntent().getStringExtra("value");
        // If the member lookup throws, the screen finishes instead of opening, and chatGroupUsers
        // stays null.
        try {
            chatGroupUsers = DbHelper.getInstance().getListUserInfo(groupId);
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
        ((RecyclerView) findCachedViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) findCachedViewById(ViewIds.recyclerView)).addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(context, 10), 0));
        ((RecyclerView) findCachedViewById(ViewIds.recyclerView)).setAdapter(selectAdapter);
        adapter = new ChatGroupMemberAdapter((ListView) findCachedViewById(ViewIds.lv_list), context, memberList, selectList, R.layout.item_groupmember_layout);
        ((ListView) findCachedViewById(ViewIds.lv_list)).setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((TextView) findCachedViewById(ViewIds.tv_filter)).setOnClickListener(new DeleteMemberFilterClickListener(this));
        ((TitleLayout) findCachedViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new DeleteMemberLeftClickListener(this));
        ((TitleLayout) findCachedViewById(ViewIds.titleView)).setOnRightImageViewClickListener(new DeleteMemberRightClickListener(this));

        adapter.setOnItemSelectListener(new DeleteMemberItemSelectListener(this));
        ((CheckBox) findCachedViewById(ViewIds.cb_all)).setOnClickListener(new DeleteMemberSelectAllClickListener(this));
        ((TextView) findCachedViewById(ViewIds.tv_sure)).setOnClickListener(new DeleteMemberSureClickListener(this));

    }

    /**
     * Keeps the confirm button in step with the selection. Its label carries the count, so three
     * picked users give "完成(3)". The button is disabled and tv_tag hidden while nothing is
     * selected.
     */
    private void updateSureButton() {
        if (selectList.isEmpty()) {
            ViewUtils.hide((TextView) findCachedViewById(ViewIds.tv_tag));
        } else {
            ViewUtils.show((TextView) findCachedViewById(ViewIds.tv_tag));
        }
        ((TextView) findCachedViewById(ViewIds.tv_sure)).setText("完成(" + selectList.size() + ")");
        ((TextView) findCachedViewById(ViewIds.tv_sure)).setEnabled(!selectList.isEmpty());
    }

    /**
     * The box is checked only when every row the adapter currently holds is also in the selection.
     */
    private void updateSelectAllBox() {
        // An empty selection always unchecks the box. Without this branch, an empty adapter list
        // would make containsAll return true and show the box checked.
        if (selectList.isEmpty()) {
            ((CheckBox) findCachedViewById(ViewIds.cb_all)).setChecked(false);
        } else {
            ((CheckBox) findCachedViewById(ViewIds.cb_all)).setChecked(selectList.containsAll(adapter.getListData()));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The filter popup's callback is attached here. It relies on initAdapters having already
        // created the popup.
        popupWindow.setCallback(new DeleteMemberFilterCallback(this));
        // Requests the agent counts per level; DeleteMemberSubscriber handles the response.
        request(BaseActivity.Companion.getSupplierApi().getAgentCountByLevel(), new DeleteMemberSubscriber(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared holder that supplied selectList once this screen is destroyed.
        ChatDataHoldUtils.getInstance().clear();
    }

    /**
     * Redraws both lists, then recomputes the button and the select-all box from selectList, so
     * every part shows the same selection.
     */
    public void onEvent(UpdateEvent event) {
        adapter.notifyDataSetChanged();
        selectAdapter.notifyDataSetChanged();
        updateSureButton();
        updateSelectAllBox();
    }

    // Accessors used by the listener classes of this screen
    public static final ChatGroupMemberAdapter accessAdapter(GroupDeleteMemberActivity activity) {
        return activity.adapter;
    }

    public static final ArrayList<ChatGroupUser> accessMemberList(GroupDeleteMemberActivity activity) {
        return activity.memberList;
    }

    public static final List<ChatGroupUser> accessChatGroupUsers(GroupDeleteMemberActivity activity) {
        return activity.chatGroupUsers;
    }

    public static final Activity accessContext(GroupDeleteMemberActivity activity) {
        return activity.context;
    }

    public static final String accessGroupId(GroupDeleteMemberActivity activity) {
        return activity.groupId;
    }

    public static final AgentLevelPopup accessPopupWindow(GroupDeleteMemberActivity activity) {
        return activity.popupWindow;
    }

    public static final GroupMemberListAdapter accessSelectAdapter(GroupDeleteMemberActivity activity) {
        return activity.selectAdapter;
    }

    public static final List<ChatGroupUser> accessSelectList(GroupDeleteMemberActivity activity) {
        return activity.selectList;
    }

    public static final void accessUpdateSelectAllBox(GroupDeleteMemberActivity activity) {
        activity.updateSelectAllBox();
    }

    public static final void accessUpdateSureButton(GroupDeleteMemberActivity activity) {
        activity.updateSureButton();
    }

    /**
     * These expose the protected base-class helpers to the listener classes, which sit in another
     * package and cannot call them directly.
     */
    public static final f.O accessToRequestBody(GroupDeleteMemberActivity activity, Map map) {
        return activity.toRequestBody(map);
    }

    public static final void accessRequest(GroupDeleteMemberActivity activity, i.g_2 observable, DefaultSubscriber subscriber) {
        activity.request(observable, subscriber);
    }

    // Looks a view up once and caches it by id
    public View findCachedViewById(int id) {
        // The cache is created on first use. A null from findViewById is stored as well, but get
        // then returns null, so a missing id is looked up again on every call.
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
