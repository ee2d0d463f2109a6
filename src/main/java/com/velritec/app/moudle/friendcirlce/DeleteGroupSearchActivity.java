/*
 * Search screen over one group's members in the delete flow. readIntent loads the group's members
 * from GroupMemberDao using the "value" extra as the group id. initAdapter binds a
 * ChatGroupMemberAdapter to lv_list, and that adapter shares the activity's selectedMembers list
 * and gets the users held by ChatDataHoldUtils. initListeners then wires the search box, item
 * selection, back button and clear button to the companion listener classes. Those listeners reach
 * this activity's private state through the static accessors, and views are found once and cached
 * by id.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.util.GroupMemberDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteGroupSearchActivity extends BaseActivity {
    private ChatGroupMemberAdapter adapter;
    /**
     * This same list object is handed to the adapter, so both share it, and getSelectedMembers
     * returns it to the listeners.
     */
    private ArrayList<ChatGroupUser> selectedMembers = new ArrayList<ChatGroupUser>();
    /**
     * Stays null until readIntent has run.
     */
    private List<ChatGroupUser> members;



    @Override
    protected void initListeners() {
        super.initListeners();
        ((EditText)findCachedView(ViewIds.et_search)).addTextChangedListener(new MemberSearchTextWatcher(this));
        // initListeners needs initAdapter to have run first. Otherwise it throws
        // UninitializedPropertyAccessException here.
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setOnItemSelectListener(new SearchSelectListener(this));
        ((TextView)findCachedView(ViewIds.btn_back)).setOnClickListener(new SearchCloseClickListener(this));
        ((ImageView)findCachedView(ViewIds.iv_delete)).setOnClickListener(new SearchClearClickListener(this));

    }


    @Override
    protected void initAdapter() {
        super.initAdapter();
        ListView listview = (ListView) findCachedView(ViewIds.lv_list);
        Activity activity = this.activity;
        ArrayList selectedmember = this.selectedMembers;
        ChatDataHoldUtils utils =  ChatDataHoldUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(utils,"ChatDataHoldUtils.getInstance()");
        List member = utils.getSelectedUsers();
        // The activity's own selectedMembers list is passed in together with the users already
        // held by ChatDataHoldUtils.
        adapter =new ChatGroupMemberAdapter  (listview,activity, (List)selectedmember, member,       R.layout.item_groupmember_layout);
        ListView  lv_list = (ListView) findCachedView(ViewIds.lv_list);
        Intrinsics.checkExpressionValueIsNotNull(lv_list,"lv_list");
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        lv_list.setAdapter(adapter);
    }

    @Override
    protected void initLayout() {
        super.initLayout();setContentView(R.layout.activity_deletesearch_layout);
    }



    @Override
    protected void readIntent() {
        super.readIntent();
        // A missing "value" extra passes null as the group id to the query.
        members = GroupMemberDao.getInstance().queryGroupMembers(getIntent().getStringExtra("value"));
    }


    public static final ChatGroupMemberAdapter getAdapter(DeleteGroupSearchActivity activity) {
        ChatGroupMemberAdapter member = activity.adapter;
        if(member == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return member;
    }

    public static final ArrayList getSelectedMembers(DeleteGroupSearchActivity activity) {
        return activity.selectedMembers;
    }

    public static final List getMembers(DeleteGroupSearchActivity activity) {
        return activity.members;
    }

    /**
     * Created on first use and keyed by view id.
     */
    private HashMap viewCache;
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // An id that has no view stores null, so that id is looked up again with findViewById on
        // every call.
        if(view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
