/*
 * Shows a paged list of agents that can be filtered by agent level. initView requests only the
 * agent counts per level, while member pages are requested by loadMembers with the current offset
 * and, once a level is chosen, that level. Listener and callback classes reach the private state
 * only through the static accessors, which read or set offset, page count and level and can
 * trigger a reload. Every view lookup goes through getViewById's cache.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.ui.agentlevel.AgentLevelPopup;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class AddressBooksActivity extends BaseActivity {
    
	/**
	 * Null means no level filter, and loadMembers then leaves agentLevel out of the request.
	 */
	private Integer agentLevel;
	private AgentLevelPopup popupWindow;
	
	/**
	 * Sent as the offset of each page request, and written only through setOffset.
	 */
	private int offset;
	private int pageCount;
	
	private CircleFriendAdapter adapter;
	
	/**
	 * The same list object is given to the adapter and returned by getFriendList, so callers
	 * change the adapter's data directly.
	 */
	private ArrayList<CircleFriendBean> friendList = new ArrayList<CircleFriendBean>();
	
	private HashMap<Integer, View> viewCache;
	
	// Accessors used by this activity's listeners and callbacks
	public static final CircleFriendAdapter getAdapter(AddressBooksActivity activity) {
		return activity.adapter;
	}

	/**
	 * Returns the context field inherited from BaseActivity.
	 */
	public static final Activity getActivity(AddressBooksActivity activity) {
		return activity.context;
	}

	public static final ArrayList getFriendList(AddressBooksActivity activity) {
		return activity.friendList;
	}

	/**
	 * Reloads with whatever offset and level are set at that moment, so callers set them first.
	 */
	public static final void refreshList(AddressBooksActivity activity) {
		activity.loadMembers();
	}

	public static final int getOffset(AddressBooksActivity activity) {
		return activity.offset;
	}

	public static final AgentLevelPopup getPopupWindow(AddressBooksActivity activity) {
		return activity.popupWindow;
	}

	public static final int getPageCount(AddressBooksActivity activity) {
		return activity.pageCount;
	}

	public static final void setAgentLevel(AddressBooksActivity activity, Integer agentLevel) {
		activity.agentLevel = agentLevel;
	}

	public static final void setPageCount(AddressBooksActivity activity, int pageCount) {
		activity.pageCount = pageCount;
	}

	public static final void setOffset(AddressBooksActivity activity, int offset) {
		activity.offset = offset;
	}

	public static final void showMessage(AddressBooksActivity activity, String message) {
		activity.showToast(message);
	}

	@Override
	protected void setLayout() {
		super.setLayout();
		setContentView(R.layout.activity_addressbooks_layout);
	}
	
	@Override
	protected void initView() {
		super.initView();
		((LoadMoreListView)getViewById(R.id.lm_list)).setCanload(true);
		popupWindow = new AgentLevelPopup(context, new boolean[0]);
		// initListener dereferences both adapter and popupWindow, so it depends on initView having
		// run before it.
		adapter = new CircleFriendAdapter(context,friendList,R.layout.item_groupmember_layout);
		((LoadMoreListView)getViewById(R.id.lm_list)).setAdapter(adapter);
		loadFriends();
	}
	
	@Override
	protected void initListener() {
		super.initListener();
		((TitleLayout)getViewById(R.id.titleView)).setOnLeftImageViewClickListener(new AddressBooksBackListener(this));
		((TitleLayout)getViewById(R.id.titleView)).setOnRightImageViewClickListener(new AgentSearchClickListener(this));
		popupWindow.setCallback(new AgentCountItemClickListener(this));
		((LoadMoreListView)getViewById(R.id.lm_list)).setOnLoadMoreListener(new AddressBooksLoadMoreListener(this));
		((TextView)getViewById(R.id.tv_filter)).setOnClickListener(new AgentFilterClickListener(this));
		adapter.setItemListener(new AddressBookItemListener(this));
	}
	
	
	
	private void loadFriends(){
		request(BaseActivity.Companion.getApi().getAgentCountByLevel(), new AgentCountCallback(this));
	}
	
	private void loadMembers() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Example: offset 20 with level 3 gives the map offset=20, agentLevel=3; with no level
		// only offset is sent.
		map.put("offset", String.valueOf(offset));
		if (agentLevel != null) {
			map.put("agentLevel", String.valueOf(agentLevel));
		}
		request(SupplierApi.SupplierApiDefaultsKt.getAgentList$default(BaseActivity.Companion.getApi(), map, 0, 2, null), new CircleFriendCallback(this));
	}
	
	// Looks a view up once and caches it by id
	public View getViewById(int id) {
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = viewCache.get(id);
		// A missing view is looked up again on each call, because a stored null cannot be told
		// apart from an absent entry.
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}
}
