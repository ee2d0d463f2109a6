/*
 * Renders a chat conversation as list rows. getView picks the right-hand layout for the current
 * user's own messages and the left-hand layout for the friend's, fills a ViewHolder with that
 * layout's views, then styles the row by message type (TEXT, IMG, VOICE or RICH_TEXT). A time
 * label appears on the first row and wherever AppUtils.shouldShowTime accepts the previous and
 * current creation times. Clicks and long clicks go to small listener classes that receive this
 * adapter together with the holder, the bean or the parsed content. currentAnimation holds the one
 * voice animation that plays at a time: startAnimation replaces it and stopAnimation resets it.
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
import com.velritec.app.datamodel.msg.ChatBean;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.datamodel.msg.MsgContent;
import com.velritec.app.util.AudioPlayer;
import com.velritec.app.util.EmotionSpanner;
import com.velritec.app.util.AppUtils;
import com.obratra.base.BubbleImageView.BubbleImageView;
import com.obratra.base.view.CircleImageView;
import com.obratra.base.util.ViewUtils;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {
	Activity activity ;
	private List<ChatBean> chatBeans;
	private LayoutInflater inflater;
	private CircleFriendBean friendBean;
	/**
	 * Holds the animation drawable that is playing, so startAnimation can stop and rewind it
	 * before another one starts; it stays null until the first start.
	 */
	private AnimationDrawable currentAnimation;

	/**
	 * Keeps a reference to the given list, so changes the caller makes to it appear after
	 * notifyDataSetChanged; friendBean supplies the photo and nickname for every incoming row.
	 */
	public ChatMessageAdapter(Activity activity, CircleFriendBean friendBean,
			List<ChatBean> chatBeans) {
		this.activity = activity;
		this.chatBeans = chatBeans;
		this.friendBean = friendBean;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return chatBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return chatBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// There are two row layouts: one for own messages and one for the friend's.
		return 2;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ChatBean chatBean = chatBeans.get(position);
		// Each call makes a new holder and inflates a new layout, so the passed-in convertView is
		// replaced and never read.
		ViewHolder viewHolder = new ViewHolder();

		if (chatBean.isOwnMsg()) {
			convertView = inflater.inflate(R.layout.item_chat_right, null);
			viewHolder.sendTime = (TextView) convertView
					.findViewById(R.id.right_sendtime);
			viewHolder.chatContent = (TextView) convertView
					.findViewById(R.id.right_chatcontent);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.rr_im);
			viewHolder.bubbleLayout = (RelativeLayout) convertView
					.findViewById(R.id.rr_tx);
			viewHolder.voiceLayout = (RelativeLayout) convertView
					.findViewById(R.id.rr_yy);
			viewHolder.bubbleImage = (BubbleImageView) convertView
					.findViewById(R.id.iv_icon);
			viewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.tv_title);
			viewHolder.description = (TextView) convertView
					.findViewById(R.id.tv_decription);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.im_icon);
			viewHolder.richTextLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_richtext);
			viewHolder.userHead = (CircleImageView) convertView
					.findViewById(R.id.right_userhead);
			viewHolder.side="right";

			// Own rows show the current user's photo from the application context, and the same
			// photo string is stored as the view's tag.
			AppUtils.loadImage(activity, MbbApplication.Companion.getAppContext().getCurrentUser().getPhoto(),
			viewHolder.userHead, R.drawable.default_icon_person);
			viewHolder.userHead.setTag(MbbApplication.Companion.getAppContext().getCurrentUser().getPhoto());

		} else {
			convertView = inflater.inflate(R.layout.item_chat_left, null);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.rr_im);
			viewHolder.bubbleLayout = (RelativeLayout) convertView
					.findViewById(R.id.rr_tx);
			viewHolder.voiceLayout = (RelativeLayout) convertView
					.findViewById(R.id.rr_yy);
			viewHolder.bubbleImage = (BubbleImageView) convertView
					.findViewById(R.id.iv_icon);
			viewHolder.nickname = (TextView) convertView
					.findViewById(R.id.nickname_tv);
			viewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.userHead = (CircleImageView) convertView
					.findViewById(R.id.left_userhead);
			viewHolder.sendTime = (TextView) convertView
					.findViewById(R.id.left_sendtime);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.tv_title);
			viewHolder.description = (TextView) convertView
					.findViewById(R.id.tv_decription);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.im_icon);
			viewHolder.richTextLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_richtext);
			viewHolder.chatContent = (TextView) convertView
					.findViewById(R.id.left_chatcontent);
			viewHolder.side = "left";
			AppUtils.loadImage(activity, friendBean.getPhoto(),
					viewHolder.userHead, R.drawable.default_icon_person);
			viewHolder.userHead.setTag(friendBean.getPhoto());

			viewHolder.nickname.setText(friendBean.getAgentNickName());
		}

		// The rich-text area starts hidden; only the RICH_TEXT branch below shows it.
		ViewUtils.hide(viewHolder.richTextLayout);

		// The first row gets a time label whenever its creation time can be formatted; later rows
		// get one only when shouldShowTime accepts the previous and current creation times.
		if (position == 0) {
			if(AppUtils.formatChatTime(chatBean.getCreateTime())!=null) {
				ViewUtils.show(viewHolder.sendTime);
				viewHolder.sendTime.setText(AppUtils.formatChatTime(chatBean.getCreateTime()));
			}
		} else {
			if(AppUtils.shouldShowTime(chatBeans.get(position-1).getCreateTime(), chatBean.getCreateTime())) {
				if(AppUtils.formatChatTime(chatBean.getCreateTime())!=null){
					ViewUtils.show(viewHolder.sendTime);
					viewHolder.sendTime.setText(AppUtils.formatChatTime(chatBean.getCreateTime()));
				}
			}
		}
		// A message type other than the four handled here leaves the row with its layout defaults.
		if (chatBean.getMsgType().equals("TEXT")) {
			ViewUtils.show(viewHolder.bubbleLayout);
			if (chatBean.isOwnMsg()) {
				// Only own bubbles get the green background; friend bubbles keep the one from the
				// layout.
				viewHolder.bubbleLayout.setBackgroundResource(R.drawable.bg_green_chat);
			}
			viewHolder.chatContent.setText(EmotionSpanner.buildEmotionText(activity, viewHolder.chatContent, chatBean.getMsgContent()));
			viewHolder.chatContent.setOnLongClickListener(new CircleTextCopyListener(this,viewHolder));

		} else if (chatBean.getMsgType().equals("IMG")) {
			ViewUtils.hide(viewHolder.bubbleLayout);
			viewHolder.bubbleImage.setOnClickListener(new ChatImageClickListener(this,chatBean));

			// the content may carry a marker prefix in front of the actual address
			if (AppUtils.isNotEmpty(chatBean.getMsgContent()) && (chatBean.getMsgContent().startsWith("media@chat.example"))) {
				// With limit -1 the split keeps empty pieces, and element 1 is the text after the
				// prefix, up to any second occurrence of it; an empty result loads nothing.
				String url = chatBean.getMsgContent().split("media@chat.example", -1)[1];
				if(AppUtils.isNotEmpty(url)){
					AppUtils.loadImage(activity, url, viewHolder.bubbleImage,
							R.drawable.default_app);
				}
			} else {
				AppUtils.loadImage(activity, chatBean.getMsgContent(), viewHolder.bubbleImage,
						R.drawable.default_app);
			}
		} else if (chatBean.getMsgType().equals("VOICE")) {
			ViewUtils.hide(viewHolder.bubbleLayout);
			ViewUtils.show(viewHolder.voiceLayout);
			if(AppUtils.isNotEmpty(chatBean.getMsgContent()) && (chatBean.getMsgContent().startsWith("media@chat.example"))) {
				String url = chatBean.getMsgContent().split("media@chat.example", -1)[1];
				if(AppUtils.isNotEmpty(url)){
					// A prefixed address plays through CircleActionClickListener with the
					// extracted address, and other content goes to ChatVoiceClickListener with the
					// whole bean; a prefix with nothing after it leaves the voice row without a
					// click handler.
					viewHolder.voiceLayout.setOnClickListener(new CircleActionClickListener(this,viewHolder,url));
				}
			} else {
				viewHolder.voiceLayout.setOnClickListener(new ChatVoiceClickListener(this,viewHolder, chatBean));
			}
		} else if (chatBean.getMsgType().equals("RICH_TEXT")) {
			ViewUtils.show(viewHolder.bubbleLayout);
			ViewUtils.show(viewHolder.richTextLayout);
			if (chatBean.isOwnMsg()) {
				viewHolder.bubbleLayout.setBackgroundResource(R.drawable.bg_white_chat_right);
			}

			// The content is parsed as JSON. A missing title or text becomes an empty string so no
			// stale text remains, and the row is clickable only when a link is present.
			MsgContent msgContent = AppUtils.fromJson(chatBean.getMsgContent(), MsgContent.class);
			if(msgContent!=null) {
				if(msgContent.getTitle()!=null) {
					viewHolder.title.setText(msgContent.getTitle());
				}else{
					viewHolder.title.setText("");
				}
				if(msgContent.getText()!=null){
					viewHolder.description.setText(msgContent.getText());
				}else{
					viewHolder.description.setText("");
				}
				AppUtils.loadImage(activity, msgContent.getIcon(),
						viewHolder.icon, R.drawable.default_app);
				if(msgContent.getLink()!=null){
					viewHolder.richTextLayout.setOnClickListener(new LinkClickListener(this,msgContent));
				}


			}
		}
		return convertView;
	}


	/**
	 * Starts playback of file and resets the animation once AudioCompletionListener reports
	 * completion; any exception while starting playback resets the animation at once.
	 */
	private void playVoice ( String file){
		try {
			AudioPlayer.play(activity, file).setOnCompletionListener(new
					AudioCompletionListener(this));
		} catch (Exception e) {
			stopAnimation();
		}
	}


	/**
	 * Stops the previous animation and rewinds it to frame 0, then takes the image's drawable as
	 * the current animation; that drawable must be an AnimationDrawable.
	 */
	private void startAnimation(ImageView image) {
		if (currentAnimation != null) {
			currentAnimation.stop();
			currentAnimation.selectDrawable(0);
		}

		currentAnimation = (AnimationDrawable) image.getDrawable();
		currentAnimation.start();
	}

	/**
	 * Stops the current animation and shows its first frame again; startAnimation must have run
	 * first, because currentAnimation is null until then.
	 */
	final void stopAnimation() {
		currentAnimation.stop();
		currentAnimation.selectDrawable(0);
	}


	/**
	 * side records "right" or "left" for the inflated layout; a field that a layout's branch does
	 * not look up stays null, for example nickname on own rows.
	 */
	static class ViewHolder {
		ImageView image;
		private BubbleImageView bubbleImage;
		private RelativeLayout richTextLayout;
		public CircleImageView userHead;
		public TextView time;
		public TextView nickname;
		public TextView chatContent;
		public TextView title;
		public TextView description;
		private ImageView icon;
		public TextView sendTime;
		private RelativeLayout voiceLayout;
		private RelativeLayout bubbleLayout;
		public String side;
	}
}
