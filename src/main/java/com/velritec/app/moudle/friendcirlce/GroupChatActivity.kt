/*
 * Runs a group chat screen: it loads the history of the ChatGroup passed in the intent, shows it
 * through GroupChatAdapter backed by mMsgList, and lets the user send text, emoji, picked images
 * and recorded voice. Every outgoing message is first appended to mMsgList and announced as a
 * CurrentMsgEvent on EventBus, then handed on: text as a group message map, voice as a multipart
 * upload, images to BitmapSaver. Incoming CurrentMsgEvents not flagged isMy are appended by
 * receiveMessage. Setup runs through the base class hooks: initParams reads the group that later
 * hooks and requests use, and initWidgets stores emotionInputDetector, which bindListeners then
 * uses. Recording callbacks arrive through mListenerHub, which is registered while resumed and
 * cleared on pause.
 */
package com.velritec.app.moudle.friendcirlce

import android.content.Intent
import android.net.Uri
import android.support.v4.view.ViewPager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.easemob.chat.EMChatManager
import com.obratra.base.util.DensityUtils
import com.obratra.base.imagepicker.ImagePicker
import com.obratra.base.imagepicker.bean.ImageItem
import com.obratra.base.imagepicker.ui.ImageGridActivity
import com.obratra.base.imagepicker.view.CropImageView
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.TitleLayout
import com.velritec.app.BaseActivity
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.chat.ChatListenerHub
import com.velritec.app.chat.ChatListenerHub.OnAmplitudeListener
import com.velritec.app.chat.ChatListenerHub.OnPanelHideListener
import com.velritec.app.chat.ChatListenerHub.OnVoiceRecordedListener
import com.velritec.app.datamodel.Common
import com.velritec.app.datamodel.msg.ChatGroup
import com.velritec.app.datamodel.msg.CurrentMsgEvent
import com.velritec.app.datamodel.msg.EditGroupEventbus
import com.velritec.app.datamodel.msg.GroupChatBean
import com.velritec.app.datamodel.msg.GroupReceiver
import com.velritec.app.datamodel.msg.RefreshGruopListEvent
import com.velritec.app.imageloader.GlideImageLoader
import com.velritec.app.util.AudioPlayer
import com.velritec.app.util.BitmapSaver
import com.velritec.app.util.ChatHelper
import com.velritec.app.util.EmojiMap
import com.velritec.app.util.EmotionInputDetector
import com.velritec.app.util.EmotionSpanner
import com.velritec.app.util.GroupMemberDao
import com.velritec.app.util.IntentHelper
import com.velritec.app.util.KeyboardUtil
import com.velritec.app.util.ListUtils
import com.velritec.app.util.TimeFormatter
import de.greenrobot.event.EventBus
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class GroupChatActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemClickListener, OnAmplitudeListener, OnVoiceRecordedListener, OnPanelHideListener {
    /**
     * Read from the "map" intent extra in initParams. Every later hook, request and outgoing
     * message uses it, so nothing may touch it before initParams runs.
     */
    private lateinit var group: ChatGroup
    /**
     * History page passed to loadMessages. receiveMessage scrolls to the newest message only while
     * this is 0.
     */
    private var page = 0
    private lateinit var emotionPagerAdapter: GridPagerAdapter
    private lateinit var adapter: GroupChatAdapter
    private lateinit var emotionInputDetector: EmotionInputDetector
    /**
     * Input mode flag toggled by chat_rudio: true means the hold-to-talk view is shown in place of
     * the text field.
     */
    private var TAG = false
    /**
     * When true, onVoiceRecorded drops the finished file without adding or uploading a message.
     */
    private var canceled: Boolean = false
    private var downY: Int = 0
    /**
     * Public so the voice touch listener can set it. onAmplitude subtracts it from the current
     * time to show elapsed recording time.
     */
    var startTime: Long = 0

    private lateinit var statusText: TextView
    private lateinit var progressImage: ImageView

    /**
     * Delivers amplitude, recorded-file and panel-hide callbacks. It is cleared before every
     * registration, so repeated onResume calls do not stack duplicate listeners.
     */
    private val mListenerHub = ChatListenerHub()
    /**
     * Backing list shared with GroupChatAdapter. Each change here must be followed by
     * notifyDataSetChanged before the ListView draws again.
     */
    private val mMsgList = ArrayList<GroupChatBean>()

    /**
     * 配置ImagePicker
     */
    private fun configImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()   //设置图片加载器
        imagePicker.d(false)
        imagePicker.a(false)
        imagePicker.b(false)
        imagePicker.c(true)
        imagePicker.style = CropImageView.Style.RECTANGLE  //裁剪框的形状
        imagePicker.c(400)
        imagePicker.b(400)
        imagePicker.d(800)
        imagePicker.e(800)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // 201 is the request code used by both tv_camara and tv_photograf, so either picker's
            // result lands here.
            if (data != null && requestCode == 201) {
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                // Only the first selected image is turned into a message. Any further items are
                // ignored.
                if (ListUtils.isNotEmpty(images)) {
                    val item = GroupChatBean()
                    item.fromUser = MbbApplication.getAppContext().currentUser!!.cellphone
                    val url = images[0].path
                    val content = "media@chat.example" + Uri.fromFile(File(url))
                    item.content = content
                    item.type = Common("IMG")
                    item.createTime = System.currentTimeMillis()
                    mMsgList.add(item)
                    adapter.notifyDataSetChanged()
                    // Posted so the scroll runs after the ListView has laid out the new row.
                    findViewById<View>(R.id.chat_list).post(GroupChatListBottomRunnable(this))
                    EventBus.getDefault().post(CurrentMsgEvent(GroupReceiver("IMG", "[图片]"),
                        MbbApplication.getAppContext().currentUser!!.cellphone, group.imGroupId, group.name, true))
                    val path = images[0].path
                    // Runs after the local row and the event are already in place, so the image
                    // appears before BitmapSaver finishes.
                    BitmapSaver.saveImageFromUri(activity, Uri.fromFile(File(path)), GroupChatImageHandler(this))
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.chat_rudio -> {
                // Switches back to text mode: shows and focuses the text field and opens the
                // keyboard. The else branch switches to voice mode and also closes the emoji
                // dashboard if it is open.
                if (TAG) {
                    TAG = false
                    findViewById<ImageView>(R.id.chat_rudio).setImageResource(R.drawable.icon_yuyin)
                    ViewUtils.show(findViewById<View>(R.id.chat_sendmessage))
                    ViewUtils.hide(findViewById<View>(R.id.touch))

                    // Focusability is set again before requestFocus so the field can take focus
                    // and the keyboard has a target.
                    findViewById<EditText>(R.id.chat_sendmessage).setFocusable(true)
                    findViewById<EditText>(R.id.chat_sendmessage).setFocusableInTouchMode(true)
                    findViewById<EditText>(R.id.chat_sendmessage).requestFocus()
                    KeyboardUtil.showKeyboard(activity)
                } else {
                    TAG = true
                    findViewById<ImageView>(R.id.chat_rudio).setImageResource(R.drawable.ic_jp)
                    findViewById<EditText>(R.id.chat_sendmessage).clearFocus()
                    ViewUtils.hide(findViewById<View>(R.id.chat_sendmessage))
                    ViewUtils.show(findViewById<View>(R.id.touch))
                    KeyboardUtil.hideKeyboard(activity)
                    val ll_emotion_dashboard = findViewById<LinearLayout>(R.id.ll_emotion_dashboard)
                    if (ll_emotion_dashboard.isShown) {
                        ViewUtils.hide(findViewById<View>(R.id.ll_emotion_dashboard))
                    }
                }
            }
            R.id.chat_send -> {
                // sendTextMessage returns early on empty text, so tapping send on an empty field
                // does nothing.
                sendTextMessage(findViewById<EditText>(R.id.chat_sendmessage).text.toString())
            }
            R.id.tv_camara -> IntentHelper.startImageGridForResult(activity, 201)
            R.id.tv_photograf -> {
                val intent = Intent(activity, ImageGridActivity::class.java)
                intent.putExtra("immediately", true)
                startActivityForResult(intent, 201)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the group IM id that initViews stored in the application token.
        MbbApplication.getAppContext().token = null
    }

    fun onEvent(event: EditGroupEventbus) {
        findViewById<TitleLayout>(R.id.titleView).setMidText(event.name)
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        val adapter = adapterView.adapter
        // Only emoji grid taps are handled. Other adapters that share this listener fall through.
        if (adapter is EmotionGridAdapter) {
            // 最后一项为删除键
            if (i == adapter.count - 1) {
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                findViewById<EditText>(R.id.chat_sendmessage).dispatchKeyEvent(event)
            } else {
                val emotion = adapter.getItem(i)
                // The emoji text is inserted at the cursor and the cursor is moved past it. For
                // example, text "ab" with the cursor at 1 and an emoji of length 3 becomes "a" +
                // emoji + "b" with the cursor at 4.
                val index = findViewById<EditText>(R.id.chat_sendmessage).selectionStart
                val builder = StringBuilder(findViewById<EditText>(R.id.chat_sendmessage).text.toString())
                builder.insert(index, emotion)
                // The whole text is rebuilt through EmotionSpanner, so every emoji code in it, old
                // and new, is shown as an image span.
                findViewById<EditText>(R.id.chat_sendmessage).setText(EmotionSpanner.buildEmotionText(this, findViewById(R.id.chat_sendmessage), builder.toString()))
                findViewById<EditText>(R.id.chat_sendmessage).setSelection(index + emotion.length)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.hide(findViewById<View>(R.id.ll_add))
        // Unregisters the recording callbacks while paused. onResume registers them again.
        mListenerHub.clear()
        AudioPlayer.stop()
        // Marks the group's conversation read on every pause. If the chat SDK call throws,
        // ChatHelper is asked to log in again instead of crashing.
        try {
            val conversation = EMChatManager.getInstance().getConversation(group.imGroupId)
            conversation.markAllMessagesAsRead()
        } catch (e: Exception) {
            ChatHelper.getInstance().login()
        }

    }

    override fun onResume() {
        super.onResume()
        mListenerHub.clear()
        mListenerHub.addOnAmplitudeListener(this)
        mListenerHub.addOnVoiceRecordedListener(this)
        mListenerHub.addOnPanelHideListener(this)
    }

    private fun loadMembers() {
        request(BaseActivity.getSupplierApi().getChatGroupUsers(group.id), GroupChatCallback(this))
    }

    private fun loadMessages() {
        request(BaseActivity.getSupplierApi().getGroupMessages(group.id, page), GroupChatHistoryCallback(this))
    }

    private fun setupEmotionPanel() {
        val screenWidth = DensityUtils.screenWidth
        val horizontalPadding = DensityUtils.dpToPx(this, 20)
        // Six columns need seven gaps: two side paddings and five horizontal spacings. With a
        // screen 1080px wide and a padding of 60px, the width is (1080 - 420) / 6 = 110px and the
        // height is 110 * 5 + 60 * 6 = 910px.
        val columnWidth = (screenWidth - horizontalPadding * 7) / 6
        val viewHeight = columnWidth * 5 + horizontalPadding * 6

        val views = ArrayList<GridView>()

        var emotions = ArrayList<String>()
        // Emojis are split into pages of 28 in the map's key order. For 60 emojis that gives pages
        // of 28, 28 and 4.
        for (emotion in EmojiMap.emojiMap.keys) {
            emotions.add(emotion)
            if (emotions.size == 28) {
                views.add(createEmotionGrid(emotions, screenWidth, horizontalPadding, columnWidth, viewHeight))
                emotions = ArrayList()
            }
        }
        // Adds the last partial page. When the count is an exact multiple of 28, no empty page is
        // created.
        if (emotions.size > 0) {
            views.add(createEmotionGrid(emotions, screenWidth, horizontalPadding, columnWidth, viewHeight))
        }

        emotionPagerAdapter = GridPagerAdapter(views)
        findViewById<ViewPager>(R.id.vp_emotion_dashboard).adapter = emotionPagerAdapter
        val layoutParams = LinearLayout.LayoutParams(screenWidth, viewHeight)
        findViewById<ViewPager>(R.id.vp_emotion_dashboard).layoutParams = layoutParams
    }

    override fun initParams() {
        super.initParams()
        group = intent.getSerializableExtra("map") as ChatGroup
    }

    override fun bindListeners() {
        super.bindListeners()
        findViewById<TitleLayout>(R.id.titleView).setOnLeftImageViewClickListener(GroupChatBackClickListener(this))
        findViewById<TitleLayout>(R.id.titleView).setOnRightImageViewClickListener(GroupChatInfoClickListener(this))
        findViewById<View>(R.id.chat_send).setOnClickListener(this)
        findViewById<View>(R.id.tv_camara).setOnClickListener(this)
        findViewById<View>(R.id.tv_photograf).setOnClickListener(this)
        findViewById<View>(R.id.chat_rudio).setOnClickListener(this)
        findViewById<PtrClassicFrameLayout>(R.id.pf_chat).setPtrHandler(GroupChatRefreshHandler(this))
        // a is a member of PtrClassicFrameLayout that is called here with true.
        findViewById<PtrClassicFrameLayout>(R.id.pf_chat).a(true)

        findViewById<ListView>(R.id.chat_list).setOnTouchListener(GroupChatEmotionTouchListener(this))
        findViewById<View>(R.id.touch).setOnTouchListener(GroupChatVoiceTouchListener(this))
        findViewById<EditText>(R.id.chat_sendmessage).addTextChangedListener(GroupChatInputWatcher(this))
        // Reads the emotionInputDetector field, which only initWidgets assigns. If this runs
        // first, the lateinit access throws.
        emotionInputDetector.setPanelStateListener(GroupChatEmotionListener(this))
    }

    override fun initViews() {
        super.initViews()
        findViewById<TitleLayout>(R.id.titleView).setMidText(group.name)
        findViewById<TitleLayout>(R.id.titleView).setRightImage(R.drawable.icon_group_info)
        // statusText and progressImage are filled here, and onAmplitude writes to them.
        statusText = getView(android.R.id.text1)
        progressImage = getView(android.R.id.progress)
        // Publishes the open group's IM id application-wide until onDestroy clears it.
        MbbApplication.getAppContext().token = group.imGroupId
    }

    override fun setContentLayout() {
        super.setContentLayout()
        setContentView(R.layout.activity_chat_layout)
    }

    fun onEvent(event: RefreshGruopListEvent) {
        // Any RefreshGruopListEvent closes this screen.
        finish()
    }

    fun onEvent(event: CurrentMsgEvent) {
        // Events flagged isMy are skipped, so only other users' messages are appended through
        // receiveMessage.
        if (event.isMy) {
            return
        }
        receiveMessage(event)
    }

    override fun initWidgets() {
        super.initWidgets()
        setupEmotionPanel()

        configImagePicker()
        // Create Wrapper
        val emotionInputDetector = EmotionInputDetector.create(activity)
        // Setup
        emotionInputDetector.setEmotionPanel(findViewById<View>(R.id.ll_emotion_dashboard) as LinearLayout)
        emotionInputDetector.setListView(findViewById<View>(R.id.chat_list) as ListView)
        emotionInputDetector.setPluginPanel(findViewById<View>(R.id.ll_chat_action) as LinearLayout)
        emotionInputDetector.setEmojiPanel(findViewById<View>(R.id.ll_viewpager) as LinearLayout)
        emotionInputDetector.setContentArea(findViewById<View>(R.id.pf_chat) as PtrClassicFrameLayout)
        emotionInputDetector.setInputEditText(findViewById<View>(R.id.chat_sendmessage) as EditText)
        emotionInputDetector.bindEmotionButton(findViewById<View>(R.id.chat_more) as ImageView)
        emotionInputDetector.bindAddButton(findViewById<View>(R.id.chat_emotion) as ImageView)

        emotionInputDetector.reset()
        this.emotionInputDetector = emotionInputDetector

        // The adapter must exist before loadMessages, because the history callback and every send
        // path notify it.
        adapter = GroupChatAdapter(activity, mMsgList, group.id)
        findViewById<ListView>(R.id.chat_list).adapter = adapter
        loadMessages()
        // Registers the same three callbacks that onResume registers again after clearing.
        mListenerHub.addOnAmplitudeListener(this)
        mListenerHub.addOnVoiceRecordedListener(this)
        mListenerHub.addOnPanelHideListener(this)
    }

    /**
     * 创建表情视图
     *
     * @param emotions      表情集合
     * @param screenWidth   表情布局的宽度
     * @param padding       表情布局的内边距和表情间距
     * @param emotionWidth  每个表情的宽度
     * @param emotionHeight 表情布局的高度
     * @return 表情网格视图
     */
    private fun createEmotionGrid(emotions: List<String>, screenWidth: Int, padding: Int, emotionWidth: Int, emotionHeight: Int): GridView {
        val view = GridView(this)
        view.setSelector(android.R.color.transparent)
        // Six columns, matching the divisor of 6 that setupEmotionPanel uses for columnWidth.
        view.numColumns = 6
        view.setPadding(padding, padding, padding, padding)
        view.horizontalSpacing = padding
        view.verticalSpacing = DensityUtils.dpToPx(activity, 8)

        val layoutParams = ViewGroup.LayoutParams(screenWidth, emotionHeight)
        view.layoutParams = layoutParams

        val adapter = EmotionGridAdapter(this, emotions, emotionWidth)
        view.adapter = adapter
        view.onItemClickListener = this
        return view
    }


    /**
     * 设置音量大小
     * @param volume 0~100
     */
    private fun setVoiceLevel(volume: Int) {
        // Maps a 0–100 volume to a drawable level between 3000 and 9000. For example, a volume of
        // 50 gives 50 * 6000 / 100 + 3000 = 6000. The integer multiply happens before the divide,
        // so precision is kept.
        val progress = volume * 6000 / 100 + 3000
        progressImage.drawable.level = progress
    }


    /**
     * Builds and measures every row with no size limit, then compares the total height with the
     * space between the title bar's bottom and the bottom bar's top. Returns false when the list
     * has no adapter.
     */
    private fun isListOverflowing(lv: ListView): Boolean {
        var listHeight = 0
        val adapter = lv.adapter
        if (adapter != null) {
            for (i in 0 until adapter.count) {
                // Passing null as the convertView inflates a new row each time, so the cost grows
                // with the number of messages.
                val categoryView = adapter.getView(i, null, lv)
                categoryView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                listHeight += categoryView.measuredHeight
            }
            return listHeight >= (findViewById<View>(R.id.bottom) as LinearLayout).top - (findViewById<View>(R.id.titleView) as TitleLayout).bottom
        }
        return false
    }

    /**
     * Called through mListenerHub when a recording ends. The local row and the event are added
     * before the upload starts.
     */
    override fun onVoiceRecorded(file: File) {
        if (!canceled) {
            val item = GroupChatBean()
            item.fromUser = MbbApplication.getAppContext().currentUser!!.cellphone
            // Voice content is the fixed prefix followed by the raw absolute path, not a file URI
            // as the image path uses.
            val content = "media@chat.example" + file.absolutePath
            item.content = content
            item.type = Common("VOICE")
            item.createTime = System.currentTimeMillis()
            mMsgList.add(item)
            adapter.notifyDataSetChanged()
            findViewById<ListView>(R.id.chat_list).post(GroupChatScrollTask(this))
            EventBus.getDefault().post(
                CurrentMsgEvent(GroupReceiver("VOICE", "语音"),
                    MbbApplication.getAppContext().currentUser!!.cellphone, group.imGroupId, group.name, true))
            uploadFile(file, "VOICE")
        }
    }

    override fun onAmplitude(amplitude: Double) {
        // Amplitude updates are dropped unless ll_add is visible. The duration counts from the
        // startTime that GroupChatVoiceTouchListener sets when recording begins.
        if (findViewById<View>(R.id.ll_add).visibility == View.VISIBLE) {
            // The amplitude is truncated to an Int before setVoiceLevel, which expects a value
            // from 0 to 100.
            setVoiceLevel(amplitude.toInt())
            showDuration(System.currentTimeMillis() - startTime)
        }
    }

    private fun showDuration(ms: Long) {
        // TimeFormatter turns the elapsed milliseconds into minute and second text.
        statusText.text = TimeFormatter.formatMinuteSecond(ms)
    }

    private fun uploadFile(file: File, type: String) {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The file goes in a form part named "fileName", created with a null media type.
        builder.addFormDataPart("fileName", file.name, RequestBody.create(null, file))
        // The message type goes to the callback together with the upload request.
        request(BaseActivity.getSupplierApi().uploadFile(builder.build()),
            GroupChatMessageSendCallback(this, type))
    }

    private fun sendMessageMap(map: HashMap<Any, Any>) {
        // Posts the map as the request body. SilentResponseCallbackEx handles the reply, and no
        // row is updated here.
        request(BaseActivity.getSupplierApi().sendGroupMessage(toRequestBody(map)),
            SilentResponseCallbackEx())
    }

    /**
     * 接收消息
     */
    private fun receiveMessage(event: CurrentMsgEvent) {
        val item = GroupChatBean()
        // The sender id is stored as given. It is later looked up as a string in GroupMemberDao.
        item.fromUser = event.username
        item.content = event.content.content
        item.type = Common(event.content.type)
        item.createTime = System.currentTimeMillis()
        mMsgList.add(item)
        //本地没有该发送者的群成员数据时重新加载群成员
        if (GroupMemberDao.getInstance()
                .findByImUserIdAndGroup("" + item.fromUser, group.id) == null) {
            // In this branch the adapter is not notified and no scroll happens here, although the
            // item is already in mMsgList.
            loadMembers()
        } else {
            adapter.notifyDataSetChanged()
            // Jumps to the newest message only while page is 0.
            if (page == 0) {
                findViewById<ListView>(R.id.chat_list).setSelection(findViewById<ListView>(R.id.chat_list).count - 1)
            }
        }
    }

    private fun sendTextMessage(message: String?) {
        // Null or empty input is dropped. Whitespace-only text is still sent.
        if (message.isNullOrEmpty()) {
            return
        }
        val item = GroupChatBean()
        item.fromUser = MbbApplication.getAppContext().currentUser!!.cellphone
        item.content = message
        item.type = Common("TEXT")
        item.createTime = System.currentTimeMillis()
        mMsgList.add(item)
        EventBus.getDefault().post(
            CurrentMsgEvent(GroupReceiver("TEXT", message),
                MbbApplication.getAppContext().currentUser!!.cellphone, group.imGroupId, group.name, true))

        adapter.notifyDataSetChanged()
        // Clears the input only after the text has been copied into the local item and the event.
        findViewById<EditText>(R.id.chat_sendmessage).setText(null)
        findViewById<ListView>(R.id.chat_list).smoothScrollToPosition(findViewById<ListView>(R.id.chat_list).count - 1)

        val map = HashMap<Any, Any>()
        // Server payload: the group's IM id, the raw text and the fixed type "TEXT".
        map["imGroupId"] = group.imGroupId
        map["content"] = message
        map["type"] = "TEXT"
        sendMessageMap(map)
    }

    override fun onPanelHide() {
        // Hides the recording overlay. onAmplitude stops updating once it is hidden.
        ViewUtils.hide(findViewById<View>(R.id.ll_add))
    }


    /* 列表中有发送者不在本地群成员缓存中时返回 true */
    private fun hasUnknownSender(list: List<GroupChatBean>): Boolean {
        if (list.isNotEmpty()) {
            for (it in list) {
                // Returns true at the first sender missing from the cache. A fully known or empty
                // list gives false.
                val result = GroupMemberDao.getInstance().findByImUserIdAndGroup("" + it.fromUser, group.id)
                if (result == null) {
                    return true
                }
            }
            return false
        } else {
            return false
        }

    }
}
