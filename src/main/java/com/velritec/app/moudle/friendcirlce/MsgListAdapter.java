package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.velritec.app.R;
import com.velritec.app.datamodel.msg.MsgBean;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.ChatHelper;
import com.velritec.app.util.EmotionSpanner;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CircleImageView;
import com.obratra.base.view.CircleTextView;

import java.util.List;

/**
 * Conversation rows: unread badge, last message with sender prefix, time, group tag and avatar.
 */
public class MsgListAdapter extends BaseListAdapter<MsgBean> {
    private boolean refreshEnabled = true;

    private Activity activity;

    public MsgListAdapter(Activity act, List<MsgBean> mDataList,
                          int layoutId) {
        super(act, mDataList, layoutId);
        activity = act;
    }


    public void pauseRefresh() {
        refreshEnabled = false;
        notifyDataSetChanged();
    }

    public void resumeRefresh() {
        if (!refreshEnabled)
            refreshEnabled = true;
    }

    public void reset() {
        resumeRefresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void convert(final int position, BaseViewHolder holder,
                         final MsgBean item) {


        CircleTextView unread_num = (CircleTextView) holder.getView(R.id.unread_num);

        int unRead = 0;

        // Any failure reading the unread count leaves it at 0 and calls ChatHelper.login.
        try {
            unRead =EMChatManager.getInstance()
                    .getConversation(item.getFromid()).getUnreadMsgCount();

        }catch (Exception e) {
            ChatHelper.getInstance().login();

        }

        if (unRead == 0) {
            ViewUtils.gone(unread_num);
        } else {
            // Counts are capped at 99; for example, 150 unread shows as 99.
            unread_num.setNotifiText(unRead>99?99:unRead);

            ViewUtils.visible(unread_num);
        }

        TextView conditionValueLabel=    holder.getView(R.id.tv_membername, TextView.class);
        conditionValueLabel.setText(item.getName());
        TextView msg= (TextView) holder.getView(R.id.tv_msg);
        // An empty message leaves tv_msg untouched.
        if (!AppUtils.Companion.isNotEmptyString(item.getMsg())) {

        }else {

            if (AppUtils.Companion.isNotEmptyString(item.getFromName())) {
                // With a sender name the text becomes "sender: message"; the whole string goes
                // through EmotionSpanner.
                msg.setText(EmotionSpanner.buildEmotionText(activity, msg, item.getFromName()+": "+ item.getMsg()));

            }else {
                msg.setText(EmotionSpanner.buildEmotionText(activity, msg, item.getMsg()));

            }
        }

        TextView time= holder.getView(R.id.tv_time, TextView.class);
        time.setText(AppUtils.Companion.formatChatTime(item.getCreattime()));

        View v_diver= holder.getView(R.id.v_diver);
        // The divider is hidden only under the last row.
        if (position== getDataList().size()-1) {
            ViewUtils.gone(v_diver);
        } else {

            ViewUtils.visible(v_diver);
        }

        // A new listener on each bind captures this row's item and position.
        holder.getConvertView().setOnLongClickListener(new MsgLongClickListener(this, item, position));

        ImageView im_tag= (ImageView) holder.getView(R.id.im_tag);
        if (item.isGroup()) {
            ViewUtils.visible(im_tag);
        } else {
            ViewUtils.gone(im_tag);
        }

        CircleImageView iv_member= (CircleImageView) holder.getView(R.id.iv_member);
        AppUtils.Companion.loadImage(activity, item.getPhoto(), iv_member,R.drawable.default_icon_person);
    }



}
