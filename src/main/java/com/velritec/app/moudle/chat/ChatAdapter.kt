/*
 * Shows chat messages in a RecyclerView, using the right-hand row layout for the user's own
 * messages and the left-hand layout for all others. addMessage appends a new message and
 * addHistory inserts older pages at the front, and both then scroll the list. Binding a row first
 * hides the time and every content view, then shows the time when it is needed, loads the avatar,
 * and shows at most one content view based on msgType. Only one voice AnimationDrawable is tracked
 * at a time, and the companion functions let the listener classes start, play and stop it.
 */
package com.velritec.app.moudle.chat

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.datamodel.msg.ChatBean
import com.velritec.app.datamodel.msg.CircleFriendBean
import com.velritec.app.datamodel.msg.MsgContent
import com.velritec.app.moudle.chat.voice.ChatMessageSender
import com.velritec.app.util.EmotionSpanner
import com.velritec.app.util.AppUtils
import com.velritec.app.util.GroupMemberDao
import com.obratra.base.BubbleImageView.BubbleImageView
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.CircleImageView

/**
 * groupChat decides where avatars for other people's messages come from, and friendBean supplies
 * the avatar in one-to-one chats. recyclerView is kept so the add methods can scroll after they
 * insert.
 */
class ChatAdapter(val context: Context, private val recyclerView: RecyclerView, private val groupChat: Boolean, private val friendBean: CircleFriendBean? = null) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    companion object {
        /**
         * getItemViewType returns only these two values, and onCreateViewHolder inflates a layout
         * for only these two.
         */
        private const val leftType = 1
        private const val rightType = 2

        // Accessors of the Java listeners
        @JvmStatic
        fun startAnimationFrom(adapter: ChatAdapter, ivTrumpet: ImageView) = adapter.startVoiceAnimation(ivTrumpet)

        @JvmStatic
        fun playVoiceFrom(adapter: ChatAdapter, msg: String?) = adapter.playVoice(msg ?: "")

        @JvmStatic
        fun stopAnimationOf(adapter: ChatAdapter) = adapter.stopAnimation()
    }

    /**
     * Kept oldest first, because history is inserted at index 0 and new messages are appended.
     * Changing this list directly skips the notify calls that the add methods make.
     */
    val messages = ArrayList<ChatBean>()
    /**
     * The drawable of the trumpet icon that is animating now, replaced by each call to
     * startVoiceAnimation.
     */
    private var playingAnimation: AnimationDrawable? = null
    private var firstVisiblePosition = 0

    /**
     * Stopping the animation and selecting frame 0 puts the icon back on its first frame. Nothing
     * happens if no animation has been started.
     */
    private fun stopAnimation() {
        playingAnimation?.stop()
        playingAnimation?.selectDrawable(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return when (viewType) {
            leftType -> ChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_msg_left_layout, parent, false))

            rightType -> ChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_msg_right_layout, parent, false))

            else -> {
                ChatViewHolder(null)
            }
        }
    }

    /**
     * Records the first visible row before the insert, because prepending shifts every row down by
     * list.size. For example, if row 0 was visible and 20 older messages arrive, it scrolls to
     * position 20 with a 30 px offset, so the same message stays in view. When isRefresh is false,
     * it jumps to the last message instead.
     */
    fun addHistory(list: ArrayList<ChatBean>, isRefresh: Boolean) {
        firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        messages.addAll(0, list)
        // A full refresh is needed because every existing position has moved.
        notifyDataSetChanged()
        if (!isRefresh) {
            recyclerView.scrollToPosition(itemCount - 1)
        } else {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(firstVisiblePosition + list.size, 30)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val bean = messages[position]
        return bean?.let { if (bean.isOwnMsg) Companion.rightType else Companion.leftType }
                ?: super.getItemViewType(position)
    }

    /**
     * After the add, the new message sits at index size - 1, so a list that grows to 5 reports an
     * insert at position 4 and then scrolls there.
     */
    fun addMessage(bean: ChatBean) {
        messages.add(bean)
        notifyItemRangeInserted(messages.size - 1, 1)
        recyclerView.scrollToPosition(itemCount - 1)
    }

    /**
     * The name is hidden first, so only the group branch shows it. A missing photo is loaded as an
     * empty string, using request options built with default_icon_person, and dontAnimate turns
     * off Glide's transition.
     */
    private fun loadAvatar(isOwn: Boolean, sendId: String?, groupId: String?, nameView: TextView, avatarView: CircleImageView) {
        ViewUtils.hide(nameView)
        if (isOwn) {
            Glide.with(context)
                    .load(MbbApplication.getAppContext()
                            ?.currentUser?.photo ?: "")
                    .apply(AppUtils.getRequestOptions(R.drawable.default_icon_person).dontAnimate())
                    .into(avatarView)
        } else {
            if (groupChat) {
                // Looks up the sender by IM user id within this group. A null result gives an
                // empty photo and an empty nickname.
                val member = GroupMemberDao
                        .getInstance()
                        .findByImUserIdAndGroup(sendId, groupId)
                Glide.with(context)
                        .load(member?.photo ?: "")
                        .apply(AppUtils.getRequestOptions(R.drawable.default_icon_person).dontAnimate())
                        .into(avatarView)
                nameView.text = member?.userNickname ?: ""
                ViewUtils.show(nameView)
            } else {
                Glide.with(context)
                        .load(friendBean?.photo ?: "")
                        .apply(AppUtils.getRequestOptions(R.drawable.default_icon_person).dontAnimate())
                        .into(avatarView)
            }
        }
    }

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        if (position < messages.size) {
            bindMessage(holder, position, messages[position])
        }
    }

    private fun bindMessage(holder: ChatViewHolder, position: Int, bean: ChatBean) {
        // Recycled holders keep the visibility set by their last bind, so every optional view must
        // be hidden again before this message decides what to show.
        resetViews(holder)
        val dataTime = AppUtils.formatChatTime(bean.createTime)
        // The first row shows its time whenever formatChatTime returns a non-null value.
        if (position == 0) {
            dataTime?.run {
                ViewUtils.show(holder.tvDataTime)
                holder.tvDataTime.text = dataTime
            }
        } else if (position > 0 && position < messages.size) {
            // show the time only when enough time has passed since the previous message
            val pre = messages[position - 1]
            val timestamp = pre.createTime
            // Later rows show the time only when isTimeout holds for the previous message's
            // createTime and this message's createTime, and the formatted time is not null.
            if (AppUtils.isTimeout(timestamp, bean.createTime) && dataTime != null) {
                ViewUtils.show(holder.tvDataTime)
                holder.tvDataTime.text = dataTime
            }
        }
        loadAvatar(bean.isOwnMsg, bean.sendId, bean.groupId, holder.tvUserName, holder.ivUserHeadPhoto)
        // A msgType that matches none of these branches leaves every content view hidden.
        when (bean.msgType) {
            "IMG" -> {
                ViewUtils.show(holder.ivPic)
                // A new listener is made on each bind so that a recycled row opens the image of
                // the message it shows now.
                holder.ivPic.setOnClickListener(ImageClickListener(this, bean))
                Glide.with(context)
                        .load(AppUtils.resizeImageUrl(bean.msgContent ?: "", 150))
                        .apply(AppUtils.getRequestOptions().override(100, 180))
                        .into(holder.ivPic)
            }

            "TEXT" -> {
                ViewUtils.show(holder.tvMsgTxt)
                holder.tvMsgTxt.text = EmotionSpanner.buildEmotionText(context, holder.tvMsgTxt, bean.msgContent ?: "")
            }

            "VOICE" -> {
                ViewUtils.show(holder.layoutVoice)
                // The click goes to ResendMessageListener, which gets both the holder and the
                // bean.
                holder.layoutVoice.setOnClickListener(ResendMessageListener(this, holder, bean))
            }

            "RICH_TEXT" -> {
                ViewUtils.show(holder.layoutCommodity)
                // The card fields and its click listener are set only when msgContent parses into
                // a MsgContent.
                AppUtils.fromJson3<MsgContent>(bean.msgContent, MsgContent::class.java)
                        ?.let {
                            holder.tvCommodityTitle.text = it.title ?: ""
                            holder.tvCommoditySpec.text = it.text ?: ""
                            Glide.with(context)
                                    .load(it.icon ?: "")
                                    .apply(AppUtils.getRequestOptions())
                                    .into(holder.ivCommodityCover)
                            holder.layoutCommodity.setOnClickListener(LinkClickListener(this, it))
                        }
            }
        }
    }

    /**
     * Hides the time and the four content views. The avatar and name are handled separately in
     * loadAvatar.
     */
    private fun resetViews(holder: ChatViewHolder) {
        ViewUtils.hide(holder.tvDataTime)
        ViewUtils.hide(holder.tvMsgTxt)
        ViewUtils.hide(holder.layoutVoice)
        ViewUtils.hide(holder.layoutCommodity)
        ViewUtils.hide(holder.ivPic)
    }

    /**
     * If play throws any exception, the animation is stopped and reset so the icon does not stay
     * animated.
     */
    private fun playVoice(msg: String) {
        try {
            ChatMessageSender.play(msg, VoicePlaybackCompletionListener(this))
        } catch (e: Exception) {
            stopAnimation()
        }

    }

    /**
     * Any earlier animation is stopped and put back on frame 0 before the new one starts. The cast
     * requires the icon's drawable to be an AnimationDrawable.
     */
    private fun startVoiceAnimation(ivTrumpet: ImageView) {
        if (playingAnimation != null) {
            playingAnimation?.stop()
            playingAnimation?.selectDrawable(0)
        }
        playingAnimation = ivTrumpet.drawable as AnimationDrawable
        playingAnimation?.start()
    }

    /**
     * Looks up every child view once in init, so later binds reuse these references instead of
     * searching the view tree again.
     */
    inner class ChatViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        lateinit var ivUserHeadPhoto: CircleImageView
        lateinit var tvDataTime: TextView
        lateinit var tvUserName: TextView
        lateinit var tvMsgTxt: TextView
        lateinit var layoutVoice: RelativeLayout
        lateinit var iconTrumpet: ImageView
        lateinit var tvDuration: TextView
        lateinit var layoutCommodity: RelativeLayout
        lateinit var tvCommodityTitle: TextView
        lateinit var tvCommoditySpec: TextView
        lateinit var tvCommodityPrice: TextView
        lateinit var ivCommodityCover: ImageView
        lateinit var ivPic: BubbleImageView

        init {
            bindViews()
        }

        private fun bindViews() {
            tvDataTime = itemView.findViewById(R.id.tv_datatime)
            ivUserHeadPhoto = itemView.findViewById(R.id.iv_user_head_photo)
            tvUserName = itemView.findViewById(R.id.tv_user_name)
            tvMsgTxt = itemView.findViewById(R.id.tv_msg_txt)
            layoutVoice = itemView.findViewById(R.id.layout_voice)
            iconTrumpet = itemView.findViewById(R.id.icon_trumpet)
            tvDuration = itemView.findViewById(R.id.tv_duration)
            layoutCommodity = itemView.findViewById(R.id.layout_commodity)
            tvCommodityTitle = itemView.findViewById(R.id.tv_commodity_title)
            tvCommoditySpec = itemView.findViewById(R.id.tv_commodity_spec)
            tvCommodityPrice = itemView.findViewById(R.id.tv_commodity_price)
            ivCommodityCover = itemView.findViewById(R.id.iv_commodity_cover)
            ivPic = itemView.findViewById(R.id.iv_pic)
        }
    }

}
