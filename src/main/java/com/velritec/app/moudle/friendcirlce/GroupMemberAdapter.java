/*
 * Binds group members into a list and narrows them by agent level. Scroll state, tracked through
 * the list's scroll listener, defers avatar loading until the list stops; the rebind at that point
 * loads them. MemberFilter copies the first data it sees into members, filters from that copy, and
 * writes each result back into the adapter's own data.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Filter;
import android.widget.Filterable;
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

public class GroupMemberAdapter extends BaseListAdapter<ChatGroupUser> implements AbsListView.OnScrollListener, Filterable {
    /**
     * True while the list is dragged or flung; bindView skips avatar loading while it is set.
     */
    private boolean scrolling;
    private MemberFilter memberFilter;
    /**
     * Guards creating and reading the members snapshot, since performFiltering runs on the
     * filter's worker thread.
     */
    private final Object filterLock = new Object();
    /**
     * Full member list copied from the adapter data on the first filter. Every later filter starts
     * from it, so narrowing never loses members. It is only filled while it is null.
     */
    public List<ChatGroupUser> members;

    public GroupMemberAdapter(AbsListView lv, Activity context, List<ChatGroupUser> data, int layoutId) {
        super(context, data, layoutId);
        // setOnScrollListener replaces any scroll listener the list already had.
        lv.setOnScrollListener(this);
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused, so repeated filter calls share one Filter.
        if (memberFilter == null) {
            memberFilter = new MemberFilter();
        }
        return memberFilter;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        if (scrollState == SCROLL_STATE_IDLE) {
            scrolling = false;
            // Rebinding on idle loads the avatars that were skipped while scrolling.
            notifyDataSetChanged();
        } else {
            scrolling = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void bindView(int position, BaseViewHolder holder, ChatGroupUser item) {
        CircleImageView ivHead = (CircleImageView) holder.getView(R.id.iv_member);
        holder.getView(R.id.tv_membername, TextView.class).setText(item.getUserNickname());
        View divider = holder.getView(R.id.v_diver);
        TextView levelTv = (TextView) holder.getView(R.id.iv_member_tag);
        if (!this.scrolling) {
            try {
                // Exceptions from image loading are swallowed, and the avatar view keeps whatever
                // it showed before.
                AppUtils.Companion.loadImage(getContext(), item.getPhoto(), ivHead, R.drawable.default_icon_person);
            } catch (Exception e) {
                ;
            }

        }
        StatusBadge.bindLevel(item.getAgentLevel(), levelTv);
        // Only the last row hides its divider. Every other row shows it explicitly, since recycled
        // views may carry either state.
        if (position == (getCount() - 1)) {
            ViewUtils.hide(divider);
        } else {
            ViewUtils.show(divider);

        }
    }

    class MemberFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {

            FilterResults results = new FilterResults();
            // The snapshot is taken once: with five members at that point, it keeps those five
            // however narrow later results become.
            if (members == null) {
                synchronized (filterLock) {
                    members = new ArrayList<>(getData());

                }

            }
            // A null or empty prefix returns the whole snapshot. A null level from
            // GroupMemberFilterSelectListener also ends up here.
            if (TextUtils.isEmpty(prefix)) {

                synchronized (filterLock) {
                    results.values = members;
                    results.count = members.size();

                }
            } else {
                // The trim happens after the emptiness check, so a blank prefix becomes empty and
                // every level name contains it.
                String prefixString = prefix.toString().trim();

                List<ChatGroupUser> newValues = new ArrayList<>();
                for (ChatGroupUser item : members) {


                    // Matching is a substring test on the level name.
                    if (item.getAgentLevel().getName().contains(prefixString)) {
                        newValues.add(item);
                    }

                    // Results are assigned inside the loop, so with an empty snapshot they stay
                    // unset and count remains 0.
                    results.values = newValues;
                    results.count = newValues.size();


                }
            }

            return results;
        }

        @Override
        protected void publishResults(final CharSequence prefix, final FilterResults results) {

            // 保持原始数据不变，仅将筛选后的数据通过notify刷新 , 面向用户
            getData().clear();
            // With matches, the adapter data is replaced and rebound. With none, the data is left
            // empty and the list is invalidated.
            if (results.count > 0) {
                getData().addAll((List<ChatGroupUser>) results.values);
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
