/*
 * Renders a group chat as a list with one row per GroupChatBean. A message whose sender matches
 * the current user's cellphone uses the right-hand layout. Any other message uses the left-hand
 * layout, with the sender's nickname and photo looked up in GroupMemberDao for this group. Rows
 * show emotion-spanned text, an image, or a tappable voice bubble. One AnimationDrawable field is
 * shared by all rows: startVoiceAnimation resets the previous icon before starting a new one, and
 * stopVoiceAnimation resets it when playback ends or fails.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.msg.GroupChatBean;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.AudioPlayer;
import com.velritec.app.util.EmotionSpanner;
import com.velritec.app.util.GroupMemberDao;
import com.obratra.base.BubbleImageView.BubbleImageView;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CircleImageView;

import java.util.List;

public class GroupChatAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    Activity activity;
    /**
     * Holds the icon currently animating. stopVoiceAnimation expects startVoiceAnimation to have
     * set this first.
     */
    private AnimationDrawable voiceAnimation;
    private List<GroupChatBean> beans;
    private String groupId;
    public GroupChatAdapter(Activity activity, List<GroupChatBean> beans,String groupId){
        this.activity = activity;
        this.beans = beans;
        this.groupId = groupId;
        inflater = LayoutInflater.from(activity);
    }
    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position also serves as the item id.
        return position;
    }
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupChatBean bean = beans.get(position);
        // convertView is ignored and a new row is inflated on every call, so a row never carries
        // views or listeners left over from another message.
        ViewHolder holder = new ViewHolder();
        // The sender id is compared with the current user's cellphone, and a match means the
        // message is the user's own.
        if(bean.getFromUser().equals(MbbApplication.Companion.getAppContext().getCurrentUser().getCellphone())){
            convertView = inflater.inflate(R.layout.item_chat_right,null);//右侧的自己
            holder.content = (TextView)convertView.findViewById(R.id.right_chatcontent);
            holder.avatar = (CircleImageView)convertView.findViewById(R.id.right_userhead);
            holder.voiceIcon = (ImageView)convertView.findViewById(R.id.rr_im);
            holder.textLayout = (RelativeLayout)convertView.findViewById(R.id.rr_tx);
            holder.voiceLayout=(RelativeLayout)convertView.findViewById(R.id.rr_yy);
            holder.time = (TextView)convertView.findViewById(R.id.tv_time);
            holder.side = "right";
            holder.sendTime = (TextView)convertView.findViewById(R.id.right_sendtime);
            holder.imageContent = (BubbleImageView)convertView.findViewById(R.id.iv_icon);
            // The user's own rows take their avatar from the current user instead of the group
            // member table.
            AppUtils.Companion.loadImage(activity,MbbApplication.Companion.getAppContext().getCurrentUser().getPhoto(),holder.avatar,R.drawable.default_icon_person);

        }else{
            convertView = inflater.inflate(R.layout.item_chat_left,null);//左侧的对方
            holder.nickname = (TextView)convertView.findViewById(R.id.nickname_tv);
            holder.avatar = (CircleImageView)convertView.findViewById(R.id.left_userhead);
            holder.sendTime = (TextView)convertView.findViewById(R.id.left_sendtime);
            holder.content = (TextView)convertView.findViewById(R.id.left_chatcontent);
            holder.voiceIcon = (ImageView)convertView.findViewById(R.id.rr_im);
            holder.textLayout = (RelativeLayout)convertView.findViewById(R.id.rr_tx);
            holder.time = (TextView)convertView.findViewById(R.id.tv_time);
            holder.voiceLayout=(RelativeLayout)convertView.findViewById(R.id.rr_yy);
            holder.imageContent = (BubbleImageView)convertView.findViewById(R.id.iv_icon);
            holder.side = "left";
            // A sender not found for this group gets an empty nickname. loadImage then receives
            // null as the image source, with default_icon_person as its fallback resource.
            ChatGroupUser user =  GroupMemberDao.getInstance().findByImUserIdAndGroup(bean.getFromUser(),groupId);
            holder.nickname.setText(user==null?"":user.getUserNickname());
            AppUtils.Companion.loadImage(activity,user!=null?user.getPhoto():null,holder.avatar,R.drawable.default_icon_person);
        }

        // The time header appears on the first row, and on a later row only when isSameMinute
        // does not hold against the previous message. A row whose time cannot be formatted leaves the
        // header as inflated.
        if(position==0&&AppUtils.Companion.formatTime(bean.getCreateTime())!=null) {
            ViewUtils.show(holder.sendTime);
            holder.sendTime.setText(AppUtils.Companion.formatTime(bean.getCreateTime()));
        }else if(position>0&&!AppUtils.Companion.isSameMinute( beans.get(position-1).getCreateTime(), bean.getCreateTime())&&AppUtils.Companion.formatTime(bean.getCreateTime())!=null){
            ViewUtils.show(holder.sendTime);
            holder.sendTime.setText(AppUtils.Companion.formatTime(bean.getCreateTime()));
        }
        // The type is matched by name. Any type other than TEXT, IMG or VOICE leaves the row
        // exactly as it was inflated.
        if(bean.getType().getName().equals("TEXT")){
            ViewUtils.show(holder.textLayout);
            holder.content.setText(EmotionSpanner.buildEmotionText(activity,holder.content,bean.getContent()));
            // A long press on the text is handled by FriendTextCopyListener, which gets this
            // adapter and the row's holder.
            holder.content.setOnLongClickListener(new FriendTextCopyListener(this,holder));
        }else if(bean.getType().getName().equals("IMG")){
            ViewUtils.hide(holder.textLayout);
            holder.imageContent.setOnClickListener(new GroupChatImageClickListener(this,bean));
            // A URL that starts with the media prefix loads only the part after the prefix. Other
            // content is loaded as it is. For example, the prefix followed by "a/b.jpg" splits
            // into "" and "a/b.jpg", and "a/b.jpg" is loaded.
            if(AppUtils.Companion.isUrl( bean.getContent())&&bean.getContent().startsWith("media@chat.example")){
                String temp = bean.getContent().split("media@chat.example", -1)[1];
                if(temp!=null){
                    AppUtils.Companion.loadImage(activity,temp,holder.imageContent,R.drawable.default_app);
                }
            }else{
                AppUtils.Companion.loadImage(activity,bean.getContent(),holder.imageContent,R.drawable.default_app);
            }

        }else if(bean.getType().getName().equals("VOICE")){
            ViewUtils.hide(holder.textLayout);
            ViewUtils.show(holder.voiceLayout);
            // Voice content follows the same prefix rule. The stripped part goes to
            // CommentActionListener, while any other content goes to GroupVoiceClickListener,
            // which plays the bean's full content.
            if(AppUtils.Companion.isUrl( bean.getContent())&&bean.getContent().startsWith("media@chat.example")){
                String temp = bean.getContent().split("media@chat.example", -1)[1];
                if(temp!=null){
                    holder.voiceLayout.setOnClickListener(new CommentActionListener(this,holder,temp));
                }
            }else{
                holder.voiceLayout.setOnClickListener(new GroupVoiceClickListener(this, holder,bean));
            }

        }
        return convertView;
    }
    final void stopVoiceAnimation() {
        // After stopping, the animation goes back to frame 0 so the icon shows its resting image.
        this.voiceAnimation.stop();
        this.voiceAnimation.selectDrawable(0);
    }

    void playAudio(String content) {
        try {
            // The completion listener is attached to the player that play returns, so the
            // animation resets when the clip ends. Any exception from play resets it right away
            // instead.
            AudioPlayer.play(this.activity,content).setOnCompletionListener(new GroupAudioCompletionListener(this));
        } catch (Exception e) {
            this.stopVoiceAnimation();
        }
    }

    void startVoiceAnimation(ImageView imageView) {
        // Resetting the previous icon first keeps at most one voice icon animating at a time.
        if(this.voiceAnimation != null) {
            this.voiceAnimation.stop();
            this.voiceAnimation.selectDrawable(0);
        }

        // The icon's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        this.voiceAnimation = (AnimationDrawable)imageView.getDrawable();
        this.voiceAnimation.start();
    }


    /**
     * A new holder is built for each row and is not stored on the view. Listeners keep it so they
     * can reach that row's views.
     */
    static class ViewHolder{
        private TextView nickname;
        ImageView voiceIcon;
        TextView content;
        private TextView sendTime;
        private TextView time;
        private CircleImageView avatar;
        private BubbleImageView imageContent;
        private String side;
        private RelativeLayout voiceLayout,textLayout;

    }
}
