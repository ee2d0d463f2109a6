/*
 * Adapter for a checkable list of group members that also acts as the list's scroll listener and
 * as a text filter. Photos load only while the list is idle, and when scrolling stops the whole
 * list is rebound so skipped photos get loaded. Filtering takes a snapshot of the data on first
 * use, matches level name or nickname against it, and replaces the adapter's data in place with
 * the matches.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.StatusBadge;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupMemberAdapter extends BaseListAdapter<ChatGroupUser> implements AbsListView.OnScrollListener, Filterable{

	/**
	 * Held by reference, so changes the caller makes to this list show as check states on the next
	 * bind.
	 */
	public List<ChatGroupUser> selectedUsers;
	private boolean scrolling;
	
	public ChatGroupMemberAdapter(AbsListView listview,Activity activity,
			List<ChatGroupUser> datas,
			List<ChatGroupUser> seletedUsers,
			int layoutId) {
		super(activity, datas, layoutId);
		// Registering here replaces any scroll listener already set on the list view.
		listview.setOnScrollListener(this);
		selectedUsers = seletedUsers;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		 if(scrollState==SCROLL_STATE_IDLE){
			 scrolling = false;
			 notifyDataSetChanged();
         }
		 else{
			 scrolling = true;
		 }
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}
	
	private MemberFilter memberFilter;
	private final Object lock = new Object();
	/**
	 * Snapshot of the full member list, filled on the first filter run and not refreshed by this
	 * class, so later data is not searched.
	 */
	public List<ChatGroupUser> filteredUsers;
	
	@Override
	public Filter getFilter() {
		if (memberFilter == null) {
			memberFilter = new MemberFilter();
		}
		return memberFilter;
	}

	class MemberFilter extends Filter{

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			if (filteredUsers == null) {
				synchronized (lock) {
					// The copy is needed because publishResults clears and refills getData(), and
					// without it the full list would be lost after the first narrowing search.
					filteredUsers = new ArrayList<ChatGroupUser>(getData());
				}

			}

			// A null or empty constraint hands back the whole snapshot, restoring the full list.
			if (TextUtils.isEmpty(constraint)) {
				synchronized (lock) {
					results.values = filteredUsers;
					results.count = filteredUsers.size();
				}
			} else {
				String prefixString = constraint.toString().trim();
				List<ChatGroupUser> values;
				values = new ArrayList<>();
				for (ChatGroupUser user : filteredUsers) {
					// Matching is by substring, so "ab" keeps a nickname "cab". The nickname is
					// checked for emptiness first, while the level name is read directly, so each
					// user needs a level.
					if (user.getAgentLevel().getName().contains(prefixString) || 
							AppUtils.Companion.isNotEmpty(user.getUserNickname()) && user.getUserNickname().contains(prefixString)) {
						values.add(user);
					}
				}
				results.values = values;
				results.count = values.size();
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			getData().clear();
			getData().addAll((List<ChatGroupUser>) results.values);
			// An empty result invalidates the list instead of just signalling a data change.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
		
	}

	@Override
	public void bindItem(int position, BaseViewHolder holder, ChatGroupUser bean) {
		CircleImageView icon = (CircleImageView) holder.getView(R.id.iv_member);
		TextView tv = holder.getViewAs(R.id.tv_membername, TextView.class);
		tv.setText(bean.getUserNickname());
		CheckBox cb = (CheckBox) holder.getView(R.id.ic_select);
		ImageView tag = (ImageView) holder.getView(R.id.im_tag);
		ViewUtils.hide(tag);
		ViewUtils.show(cb);
		View view = holder.getView(R.id.v_diver);
		TextView levelTxt = (TextView) holder.getView(R.id.iv_member_tag);
		// While scrolling, the icon keeps whatever the recycled view showed, and
		// onScrollStateChanged rebinds every row once the list is idle.
		if(!scrolling){
			try {
				AppUtils.Companion.loadImage(getContext(),bean.getPhoto(), icon, R.drawable.default_icon_person);
			} catch (Exception e) {
			}
		}
		cb.setChecked(selectedUsers.contains(bean));
		StatusBadge.bindLevel(bean.getAgentLevel(), levelTxt);
		// Only the last row hides its divider.
		if (position == getCount() - 1) {
			ViewUtils.hide(view);
		} else {
			ViewUtils.show(view);
		}
	}

}
