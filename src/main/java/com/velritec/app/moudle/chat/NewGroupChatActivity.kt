/*
 * Runs one group chat screen, built from the ChatGroup passed in the intent extra "map". History
 * arrives a page at a time into ChatAdapter. Text, image and voice messages you send appear at
 * once and are announced as CurrentMsgEvent with isMy true. Messages from others come in as
 * CurrentMsgEvent and are added to the list, and a sender missing from the local member store
 * causes the member list to be fetched again. The separate listener and callback classes reach the
 * private members through the companion's static accessors. Almost every method reads groupData,
 * so initParams must run before views, adapter, listeners or events touch it.
 */
package com.velritec.app.moudle.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.KeyEvent
import android.view.View

import com.easemob.chat.EMChatManager
import com.velritec.app.http.ApiClient
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.datamodel.msg.ChatBean
import com.velritec.app.datamodel.msg.ChatGroup
import com.velritec.app.datamodel.msg.CurrentMsgEvent
import com.velritec.app.datamodel.msg.EditGroupEventbus
import com.velritec.app.datamodel.msg.GroupChatBean
import com.velritec.app.datamodel.msg.GroupReceiver
import com.velritec.app.datamodel.msg.RefreshGruopListEvent
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelHelper
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelUtils
import com.velritec.app.moudle.chat.voice.ChatMessageSender
import com.velritec.app.util.AppUtils
import com.velritec.app.util.BitmapSaver
import com.velritec.app.util.ChatHelper
import com.velritec.app.util.GroupMemberDao
import com.obratra.base.imagepicker.ImagePicker
import com.obratra.base.imagepicker.bean.ImageItem
import de.greenrobot.event.EventBus
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File
import java.util.ArrayList
import java.util.HashMap

class NewGroupChatActivity : AudioPermissionActivity() {

    lateinit var adapter: ChatAdapter   //消息的适配器
    /**
     * Read only by dispatchKeyEvent. When true, a back release also hides the input panel even if
     * that panel is already gone.
     */
    var loading: Boolean = false
    var hasMore = false
    /**
     * Sent unchanged as the page number, with a page size of 15. Nothing in this class changes it.
     */
    var pageIndex = 0
    var page = 0
    lateinit var groupData: ChatGroup//传入的群组数据


    private fun loadGroupInfo() {
        // GroupUsersCallback receives this activity, so the results come back to this screen.
        request(ApiClient.supplierApi.getChatGroupUsers(groupData.id), GroupUsersCallback(this))
    }


    override fun initParams() {
        super.initParams()
        // Throws ClassCastException or NullPointerException if the extra is missing or is not a
        // ChatGroup.
        groupData = intent.getSerializableExtra("map") as ChatGroup
        // Stores the group's IM id in the application's token field.
        MbbApplication.getAppContext().token = groupData!!.imGroupId
    }

    //重写方法，分发按键动作
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the release of the back key gets special handling. All other events pass straight
        // through.
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return super.dispatchKeyEvent(event);
            }
            // Example: panel hidden and loading false means the back key acts as usual. In every
            // other case the panel is hidden first and the event is still passed on.
            if (panel_root.visibility == View.GONE && !loading) {
                return super.dispatchKeyEvent(event);
            }
            KeyboardPanelUtils.hidePanel(panel_root);
            return super.dispatchKeyEvent(event);
        } else {
            return super.dispatchKeyEvent(event)
        }
    }


    /**
     * 初始化内容试图
     */
    override fun initContentView() {
        super.initContentView()
        setContentView(R.layout.activity_new_chat)
    }

    /**
     * 初始化适配器
     */
    override fun initAdapter() {
        adapter = ChatAdapter(this, recyclerview, true)
        recyclerview.adapter = adapter
        // The first page is requested only after the adapter is attached, because the list
        // callback fills this adapter.
        loadMessages(false)
    }

    /**
     * 选择图片结果接收数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results sent with request code 201 are handled, and only the first chosen
        // image is used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 201) {
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                if (AppUtils.isNotEmpty(images)) {
                    val imgUrl = Uri.fromFile(File(images[0].path)).path
                    // The local file path is shown right away as the user's own IMG message,
                    // before the image is saved or uploaded.
                    adapter.addMessage(buildChatBean(imgUrl, "IMG"))
                    EventBus.getDefault()
                            .post(CurrentMsgEvent(GroupReceiver("IMG", "[图片]"), MbbApplication.getAppContext().currentUser?.cellphone, groupData!!.imGroupId, groupData.name, true))
                    // Saving and sending happen asynchronously. ImageSendHandler gets this
                    // activity to carry on the send.
                    BitmapSaver.saveImageFromUri(activity, Uri.fromFile(File(images[0].path)), ImageSendHandler(this))
                }
            }
        }
    }

    /**
     * A group-list refresh for this group (quit, or gone from the server) closes this screen.
     */
    fun onEvent(event: RefreshGruopListEvent) {
        if (event.imgroupId == groupData.imGroupId) this.finish()
    }

    /** A rename of this group shows in the title at once. */
    fun onEvent(event: EditGroupEventbus) {
        if (event.imGroupId == groupData.imGroupId) {
            // Keeps groupData current, so later events and message posts carry the new name.
            groupData.name = event.name
            titleView.setMidText(event.name)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the message sender whenever the screen leaves the foreground.
        ChatMessageSender.stop()
        try {
            // Marking the conversation read can fail. Any exception falls back to login() and is
            // not rethrown.
            EMChatManager.getInstance().getConversation(groupData.imGroupId).markAllMessagesAsRead()
        } catch (e: Exception) {
            ChatHelper.getInstance().login()
        }
    }


    override fun initListeners() {
        super.initListeners()
        titleView.setOnLeftImageViewClickListener(GroupBackClickListener(this))
        titleView.setOnRightImageViewClickListener(GroupInfoClickListener(this))
        // Each PanelBinding ties a panel to the button that toggles it: the plus icon opens the
        // more panel and the emoji button opens the emoji panel.
        KeyboardPanelUtils.bindPanels(panel_root, send_edt, GroupInputPanelStateListener(this),
                KeyboardPanelUtils.PanelBinding(more_panel, plus_iv),
                KeyboardPanelUtils.PanelBinding(emoji_panel, btn_emoji))

        voice_text_switch_iv.setOnClickListener(GroupVoiceToggleListener(this))
        KeyboardPanelHelper.bindKeyboardState(this, panel_root, GroupKeyboardStateListener(this))// 监听keyboard状态
        swipe_refresh.setOnRefreshListener(GroupRefreshListener(this))
        send_btn.setOnClickListener(GroupSendTextListener(this))
        send_voice_btn.setAudioFinishRecorderListener(GroupVoiceRecordListener(this))
        send_edt.addTextChangedListener(InputTextWatcher(this))
        recyclerview.setOnTouchListener(GroupPanelTouchListener(this))
        tv_camara.setOnClickListener(GroupGalleryClickListener(this))
        tv_photograf.setOnClickListener(GroupImageGridClickListener(this))
    }

    /**
     * 初始化试图组件
     */
    override fun initViews() {
        super.initViews()
        titleView.setMidText(groupData.name)
        titleView.setRightImage(R.drawable.icon_newcreat_group)
        (recyclerview.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        recyclerview.layoutManager = LinearLayoutManager(this)
        // 设置下拉刷新样式
        swipe_refresh.setColorSchemeColors(resources.getColor(R.color.app_line_color))
        recyclerview.setFocusable(false)
        // 设置表情管理器
        emoji_view.setSendEditView(send_edt)
        emoji_view.setSendEnabled(false)
    }


    fun onEvent(event: CurrentMsgEvent) {
        // Your own messages are already in the adapter from the moment they were sent, so adding
        // them again here would show them twice.
        if (event.isMy) {
            return
        }
        val chatBean = ChatBean()
        chatBean.sendId = event.username
        chatBean.msgType = event.content.type
        chatBean.createTime = System.currentTimeMillis()
        chatBean.msgContent = event.content.content
        chatBean.isOwnMsg = event.isMy
        chatBean.groupId = groupData.id
        adapter.addMessage(chatBean)
        // The empty-string concatenation turns a null username into "null", so the lookup always
        // gets a string. A sender missing from the store leads to a fresh member fetch.
        if (GroupMemberDao.getInstance().findByImUserIdAndGroup("" + event.username, groupData.id) == null) {
            loadGroupInfo()
        }
    }


    /**
     * 发送文本信息
     */
    private fun sendTextMessage(content: String) {
        // The input is cleared before anything is sent, so a repeated tap cannot send the same
        // text again.
        send_edt.setText("")
        adapter.addMessage(buildChatBean(content, "TEXT"))
        EventBus.getDefault().post(CurrentMsgEvent(GroupReceiver("TEXT", content), MbbApplication.getAppContext().currentUser!!.cellphone, groupData.imGroupId, groupData.name, true))
        // The server body holds three keys: imGroupId, content and type.
        val body = HashMap<Any, Any>()
        body["imGroupId"] = groupData.imGroupId
        body["content"] = content
        body["type"] = "TEXT"
        sendMessage(body)
    }

    private fun loadMessages(isRefresh: Boolean) {
        request(ApiClient.supplierApi.getGroupMessages(groupData.id, pageIndex, 15), GroupChatListCallback(this, isRefresh))
    }

    private fun containsUnread(chatGroups: List<GroupChatBean>): Boolean {
        // Returns true when at least one message's sender is missing from the local member store
        // for this group. An empty list returns false.
        return chatGroups.any { GroupMemberDao.getInstance().findByImUserIdAndGroup("" + it.fromUser, groupData.id) == null }
    }

    private fun sendMessage(body: HashMap<Any, Any>) {
        request(ApiClient.supplierApi.sendGroupMessage(toRequestBody(body)), EmptyHttpCallback())
    }

    internal fun uploadFile(file: File, voiceUrl: String?) {
        val builder = MultipartBody.Builder()
        // A multipart form with a single part named "fileName". The media type is null, so no
        // content type is declared for the file.
        builder.setType(MultipartBody.FORM)
        val requestBody = RequestBody.create(null, file)
        builder.addFormDataPart("fileName", file.name, requestBody)
        // voiceUrl is handed to SendMessageHttpCallback together with the upload response.
        request(ApiClient.supplierApi.uploadFile(builder.build()), SendMessageHttpCallback(this, voiceUrl))
    }


    /**
     * Always marks the message as the current user's own. sendId is null when no user is logged
     * in.
     */
    private fun buildChatBean(content: String, type: String): ChatBean {
        val chatBean = ChatBean()
        chatBean.msgType = type
        chatBean.msgContent = content
        chatBean.createTime = System.currentTimeMillis()
        chatBean.isOwnMsg = true
        chatBean.sendId = MbbApplication.getAppContext().currentUser?.cellphone
        chatBean.groupId = groupData.id
        return chatBean
    }

    /**
     * A null list gives an empty result. msgType is the enum name of the server type, or null when
     * the type is absent.
     */
    private fun convertToChatBeans(list: List<GroupChatBean>?): ArrayList<ChatBean> {
        val chatBeans = ArrayList<ChatBean>()
        if (list != null) {
            for (item in list) {
                val chatBean = ChatBean()
                chatBean.msgType = item.type?.name
                chatBean.msgContent = item.content
                chatBean.createTime = item.createTime
                // A message counts as your own only when its fromUser equals the logged-in user's
                // cellphone. With no user logged in it compares against null.
                chatBean.isOwnMsg = (item.fromUser == MbbApplication.getAppContext().currentUser?.cellphone)
                chatBean.sendId = item.fromUser
                chatBean.groupId = groupData.id
                chatBeans.add(chatBean)
            }
        }
        return chatBeans
    }

    /**
     * Both lookups call findViewById every time. Nothing is cached.
     */
    fun `findCachedViewById`(id: Int): View = findViewById(id)

    fun findViewCached(id: Int): View = findViewById(id)

    // Accessors of the Java listeners and callbacks
    companion object {
        @JvmStatic
        fun getActivityStatic(activity: NewGroupChatActivity): Activity = activity

        @JvmStatic
        fun loadMessagesStatic(activity: NewGroupChatActivity, isRefresh: Boolean) = activity.loadMessages(isRefresh)

        @JvmStatic
        fun sendTextMessageStatic(activity: NewGroupChatActivity, content: String) = activity.sendTextMessage(content)

        @JvmStatic
        fun sendMessageStatic(activity: NewGroupChatActivity, body: HashMap<Any, Any>) = activity.sendMessage(body)

        @JvmStatic
        fun uploadFileStatic(activity: NewGroupChatActivity, file: File, type: String) = activity.uploadFile(file, type)

        @JvmStatic
        fun buildChatBeanStatic(activity: NewGroupChatActivity, content: String, type: String) = activity.buildChatBean(content, type)

        @JvmStatic
        fun shouldReload(activity: NewGroupChatActivity, list: List<GroupChatBean>) = activity.containsUnread(list)

        @JvmStatic
        fun reload(activity: NewGroupChatActivity) = activity.loadGroupInfo()

        @JvmStatic
        fun prepareItems(activity: NewGroupChatActivity, list: List<GroupChatBean>?) = activity.convertToChatBeans(list)
    }
}
