/*
 * Searches one group's members by nickname. allMembers is loaded once from GroupMemberDao for the
 * "value" intent extra. Each search, entered through the static searchMembers accessor, rebuilds
 * displayList, which is the list the adapter draws. Until the first search the list stays empty.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.util.GroupMemberDao;
import com.obratra.base.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GroupMemberSearchActivity extends BaseActivity {

    /**
     * Starts empty; only searchMembers fills it.
     */
    private ArrayList<ChatGroupUser> displayList = new ArrayList<>();
    private GroupMemberAdapter adapter;
    /**
     * Scanned in full on every search and never modified here.
     */
    private List<ChatGroupUser> allMembers;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void readIntentData() {
        super.readIntentData();
        allMembers = GroupMemberDao.getInstance().queryGroupMembers(getIntent().getStringExtra("value"));
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_searchmember_layout);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((EditText) getViewById(ViewIds.et_search)).setOnEditorActionListener(new MemberSearchActionListener(this));
        ((ImageView) getViewById(ViewIds.im_back)).setOnClickListener(new MemberSearchBackListener(this));
        ((TextView) getViewById(ViewIds.tv_cancle)).setOnClickListener(new MemberSearchCloseListener(this));
        // adapter is created in initAdapters, so that step must run first.
        adapter.setOnItemSelectListener(new MemberSearchItemClickListener(this));
    }

    /**
     * Clears and refills displayList in allMembers order. With nicknames Anna, Bob and Hanna and
     * the term "nn", the result is Anna then Hanna. Each search replaces the previous result
     * instead of narrowing it.
     */
    private void searchMembers(String trim) {
        displayList.clear();
        for (ChatGroupUser member : allMembers) {
            // A member matches when the term appears in its nickname.
            // String.contains is case-sensitive, so "Ab" does not match "ab".
            if (member.getUserNickname().contains(trim)) {
                displayList.add(member);
            }
        }
        // The adapter holds displayList itself, so one notify after the loop redraws all matches.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initAdapters() {
        super.initAdapters();
        adapter = new GroupMemberAdapter((LoadMoreListView) getViewById(ViewIds.lm_list), context, displayList, R.layout.item_groupmember_layout);
        ((LoadMoreListView) getViewById(ViewIds.lm_list)).setAdapter(adapter);
    }

    // Accessors used by the listener classes of this screen
    public static final GroupMemberAdapter getAdapter(GroupMemberSearchActivity activity) {
        return activity.adapter;
    }

    public static final ArrayList<ChatGroupUser> getDisplayList(GroupMemberSearchActivity activity) {
        return activity.displayList;
    }

    public static final List<ChatGroupUser> getAllMembers(GroupMemberSearchActivity activity) {
        return activity.allMembers;
    }

    public static final Activity getActivity(GroupMemberSearchActivity activity) {
        return activity.context;
    }

    public static final void searchMembers(GroupMemberSearchActivity activity, String s) {
        activity.searchMembers(s);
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
