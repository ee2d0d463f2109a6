/*
 * Searches agents by keyword and shows the matches in a paged list. loadSearchResults reads the
 * search box text at call time and sends it, trimmed, with the current offset. Listener and
 * callback classes drive it through the static accessors, such as triggerLoad and setPageCount,
 * and work on the friendList that the adapter displays. Views are looked up once and then served
 * from getViewById's cache.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.http.SupplierApi;
import com.obratra.base.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.HashMap;

public final class AgentSearchActivity extends BaseActivity {
    
	private CircleFriendAdapter adapter;
	
	/**
	 * The same list object the adapter shows and getFriendList returns, so edits to it change what
	 * the list displays after a notify.
	 */
	private ArrayList<CircleFriendBean> friendList = new ArrayList<CircleFriendBean>();
	
	private int offset;
	private int pageCount;
	
	private HashMap<Integer, View> viewCache;
	
	// Accessors used by this activity's listeners and callbacks
	public static final CircleFriendAdapter getAdapter(AgentSearchActivity activity) {
		return activity.adapter;
	}

	public static final Activity getActivity(AgentSearchActivity activity) {
		// Returns the context field inherited from BaseActivity.
		return activity.context;
	}

	public static final void triggerLoad(AgentSearchActivity activity) {
		// Runs the request with whatever text is in the search box when it is called.
		activity.loadSearchResults();
	}

	public static final ArrayList getFriendList(AgentSearchActivity activity) {
		return activity.friendList;
	}

	public static final int getOffset(AgentSearchActivity activity) {
		return activity.offset;
	}

	public static final void setPageCount(AgentSearchActivity activity, int pageCount) {
		activity.pageCount = pageCount;
	}

	public static final void showMessage(AgentSearchActivity activity, String message) {
		activity.showToast(message);
	}
	
	@Override
	protected void setLayout() {
		super.setLayout();
		setContentView(R.layout.activity_searchmember_layout);
	}

	@Override
	protected void initListener() {
		super.initListener();
		((TextView)getViewById(R.id.tv_cancle)).setOnClickListener(new AgentSearchBackListener(this));
		((ImageView)getViewById(R.id.im_back)).setOnClickListener(new AgentSearchCloseListener(this));
		((EditText)getViewById(R.id.et_search)).setOnEditorActionListener(new AgentSearchEditorListener(this));
		// This relies on initAdapter having already created the adapter.
		adapter.setItemListener(new AgentSearchItemListener(this));
	}

	@Override
	protected void initAdapter() {
		super.initAdapter();
		((LoadMoreListView)getViewById(R.id.lm_list)).setCanload(true);
		adapter = new CircleFriendAdapter(context,friendList,R.layout.item_groupmember_layout);
		((LoadMoreListView)getViewById(R.id.lm_list)).setAdapter(adapter);
	}
	
	private void loadSearchResults(){
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("offset", String.valueOf(offset));
		// Example: the input "  abc " is sent as kw=abc, and a blank box sends an empty kw.
		map.put("kw", ((EditText)getViewById(R.id.et_search)).getText().toString().trim());
		request(SupplierApi.SupplierApiDefaultsKt.getAgentList$default(BaseActivity.Companion.getApi(), map, 0, 2, null), new AgentSearchCallback(this));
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
