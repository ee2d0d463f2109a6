/*
 * Lists invitable members with avatar, nickname, level badge and a checkbox that is ticked when
 * the member is in selectedData, and lets the list be narrowed by text. Filtering starts from a
 * snapshot of the full list taken on first use and then replaces the adapter's own data with the
 * matches, so later filters still work from the full set. The adapter also follows its list's
 * scroll state: avatars are skipped while scrolling, and all rows are rebound once scrolling
 * stops.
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
import com.velritec.app.datamodel.msg.InviteGroupData;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.StatusBadge;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MemberSelectAdapter extends BaseListAdapter<InviteGroupData> implements
        AbsListView.OnScrollListener,Filterable {


    /**
     * Created on the first call to getFilter and reused after that.
     */
    private MemberFilter filter;
    /**
     * Set by onScrollStateChanged and read in convert; it is true from a scroll start until the
     * next idle state.
     */
    private boolean scrolling;
    /**
     * Guards the creation and reading of filteredData, since Android runs performFiltering off the
     * main thread.
     */
    private final Object filterLock = new Object();
    public List<InviteGroupData> selectedData;
    /**
     * Full copy of the data list taken on the first filter; it stays unchanged while the adapter's
     * own list is cleared and refilled with matches.
     */
    public List<InviteGroupData> filteredData;



    class MemberFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {

            FilterResults results = new FilterResults();

            // The snapshot must be taken before publishResults ever clears the data list, so the
            // first filter call captures the unfiltered members.
            if (filteredData == null) {
                synchronized (filterLock) {
                    filteredData = new ArrayList<InviteGroupData>(getDataList());
                }
            }

            // An empty or null prefix restores the whole snapshot.
            if (TextUtils.isEmpty(prefix)) {
                synchronized (filterLock) {
                    List<InviteGroupData> list = filteredData;
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                String prefixString = prefix.toString().trim();
                List<InviteGroupData> newValues = new ArrayList<InviteGroupData>();
                // A member matches when its level name, or its non-empty nickname, contains the
                // trimmed text; with prefix "li", nickname "alice" matches. Results are only set
                // inside the loop, so an empty snapshot leaves the count at 0.
                for (final InviteGroupData value : filteredData) {
                    if (value.getAgentLevel().getName().contains(prefixString)
                            || (AppUtils.Companion.isNotEmptyString(value.getNickname())&&value.getNickname().contains(prefixString)))
                        newValues.add(value);
                    results.values = newValues;
                    results.count = newValues.size();
                }
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. The data list is emptied first, so with zero matches the
            // list stays empty and the view is told its data is invalid.
            getDataList().clear();
            if (results.count > 0) {
                getDataList().addAll((List<InviteGroupData>) results.values);
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Registers this adapter as the scroll listener of the given view, replacing any listener set
     * there before. selectedData is the caller's own list.
     */
    public MemberSelectAdapter(AbsListView gridView, Activity context,
                               List<InviteGroupData> mDataList, List<InviteGroupData> selectedData, int layoutId) {
        super(context, mDataList, layoutId);
        gridView.setOnScrollListener(this);
        this.selectedData=selectedData;
    }
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new MemberFilter();
        }
        return filter;
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Going idle rebinds every visible row, so avatars skipped during the scroll get loaded.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            scrolling = false;
            this.notifyDataSetChanged();
        } else {
            scrolling = true;
        }

    }



    @Override
    public void convert(int position, BaseViewHolder holder, InviteGroupData item) {

        CircleImageView iv_member = (CircleImageView) holder.getView(R.id.iv_member);

        TextView conditionValueLabel=    holder.getView(R.id.tv_membername, TextView.class);

        conditionValueLabel.setText(item.getNickname());
        CheckBox ic_select = (CheckBox) holder.getView(R.id.ic_select);


        ImageView  im_tag= (ImageView) holder.getView(R.id.im_tag);

        // In this adapter the tag image is always hidden and the checkbox is always shown.
        ViewUtils.gone(im_tag);
        ViewUtils.visible(ic_select);

        View v_diver= holder.getView(R.id.v_diver);
        TextView iv_member_tag= (TextView) holder.getView(R.id.iv_member_tag);

        // images are only loaded while the list is not scrolling
        if (!scrolling ) {
            try {
                AppUtils.Companion.loadImage(getActivity(), item.getPhoto(), iv_member,R.drawable.default_icon_person);
            } catch (Exception e) {

            }

        }


        // contains compares with equals, so whether a row is ticked depends on how InviteGroupData
        // defines equality.
        ic_select.setChecked(selectedData.contains(item));


        StatusBadge.bindLevel(item.getAgentLevel(),iv_member_tag);



        // The last row hides its divider; with 10 rows, position 9 hides it.
        if (position==getCount()-1) {
            ViewUtils.gone(v_diver);
        } else {

            ViewUtils.visible(v_diver);
        }

    }




}
