/*
 * Runs a one-to-one chat screen for the single contact passed in the launching intent, letting the
 * user send text with inline emotions, a picked image or a recorded voice clip. An outgoing
 * message is built as a ChatBean, appended to the messages list behind ChatMessageAdapter and
 * posted on EventBus as a CurrentEvent. Text is then sent with request(), voice is uploaded as a
 * file, and an image goes to BitmapSaver with ChatImageHandler. Incoming messages arrive through
 * onEvent and are appended the same way. initData must run before initViews, and initViews before
 * initListeners, because each reads lateinit state set by the one before.
 */
package com.velritec.app.moudle.friendcirlce

import android.content.Intent
import android.net.Uri
import android.support.v4.view.ViewPager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.easemob.chat.EMChatManager
import com.velritec.app.BaseActivity
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.datamodel.msg.ChatBean
import com.velritec.app.datamodel.msg.CircleFriendBean
import com.velritec.app.datamodel.msg.CurrentEvent
import com.velritec.app.datamodel.user.User
import com.velritec.app.imageloader.GlideImageLoader
import com.velritec.app.util.AppUtils
import com.velritec.app.util.AudioPlayer
import com.velritec.app.util.BitmapSaver
import com.velritec.app.util.ChatHelper
import com.velritec.app.util.EmojiMap
import com.velritec.app.util.EmotionInputDetector
import com.velritec.app.util.EmotionSpanner
import com.velritec.app.util.IntentHelper
import com.velritec.app.util.KeyboardUtil
import com.velritec.app.util.TimeFormatter
import com.velritec.app.voice.ChatListenerHub
import com.obratra.base.util.DensityUtils
import com.obratra.base.imagepicker.ui.ImageGridActivity
import com.obratra.base.imagepicker.view.CropImageView
import com.obratra.base.imagepicker.ImagePicker
import com.obratra.base.imagepicker.bean.ImageItem
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.TitleLayout
import de.greenrobot.event.EventBus
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Acts as its own click, emotion-grid item and voice-hub listener, so every button, every emotion
 * page and the recorder report back to this one object.
 */
class ChatActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemClickListener,
        ChatListenerHub.OnAmplitudeListener, ChatListenerHub.OnVoiceRecordedListener,
        ChatListenerHub.OnPanelHideListener {
    /**
     * True while the bottom bar shows the hold-to-talk button instead of the text field; flipped
     * only by the chat_rudio branch of onClick.
     */
    private var voiceMode: Boolean = false
    /**
     * Start of the current recording in epoch milliseconds; onAmplitudeChanged subtracts it from
     * the clock to show elapsed time, and nothing in this class assigns it.
     */
    var startTime: Long = 0
    private lateinit var circleFriendBean: CircleFriendBean
    /**
     * History page passed to getServerChat; it starts at 0 and is not changed in this class.
     */
    private var page: Int = 0
    private var type: Int = 0

    private lateinit var emotionPagerAdapter: EmotionPagerAdapter
    private lateinit var adapter: ChatMessageAdapter
    private lateinit var mDetector: EmotionInputDetector
    private var isUploading: Boolean = false
    private lateinit var textView: TextView
    private lateinit var imageView: ImageView
    private val voiceRecorder = ChatListenerHub()
    /**
     * Backing list of ChatMessageAdapter; every append here must be followed by
     * notifyDataSetChanged or the list view shows stale rows.
     */
    private val messages = ArrayList<ChatBean>()
    /**
     * One-slot recipient array filled with the contact's cellphone in initData and sent as the
     * receivers field of each text message.
     */
    val receivers = arrayOfNulls<String>(1)

    /**
     * Handles the result of both picker buttons, which share request code 201. Only the first
     * returned ImageItem is used, matching the single-image mode set in initImagePicker. Scrolling
     * is posted to the list so it runs after the adapter change is laid out.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 201) {
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                if (AppUtils.isNotEmpty(images)) {
                    val msg = ChatBean()
                    msg.setCreateTime(System.currentTimeMillis())
                    msg.setMsgContent("media@app.example" + Uri.fromFile(File(images[0].path)))
                    msg.isOwnMsg = true
                    msg.setMsgType("IMG")
                    messages.add(msg)
                    adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(CurrentEvent("[图片]", circleFriendBean.cellphone,
                            circleFriendBean.agentNickName, true, circleFriendBean.photo, msg))
                    findViewById<ListView>(R.id.chat_list).post(ChatListBottomRunnable(this))
                    BitmapSaver.saveImageFromUri(context, Uri.fromFile(File(images[0].path)), ChatImageHandler(this))
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.chat_send -> {
                val content = findViewById<EditText>(R.id.chat_sendmessage).text.toString()
                sendTextMessage(content)
            }

            R.id.tv_camara -> IntentHelper.startImageGridForResult(context, 201)
            R.id.tv_photograf -> {
                val intent = Intent(context, ImageGridActivity::class.java)
                intent.putExtra("immediately", true)
                startActivityForResult(intent, 201)
            }
            R.id.chat_rudio -> if (voiceMode) {
                voiceMode = false
                (findViewById<View>(R.id.chat_rudio) as ImageView).setImageResource(R.drawable.icon_yuyin)
                ViewUtils.show(findViewById<EditText>(R.id.chat_sendmessage))
                ViewUtils.hide(findViewById<Button>(R.id.touch))
                (findViewById<View>(R.id.chat_sendmessage) as EditText).isFocusable = true
                (findViewById<View>(R.id.chat_sendmessage) as EditText).isFocusableInTouchMode = true
                (findViewById<View>(R.id.chat_sendmessage) as EditText).requestFocus()
                KeyboardUtil.showKeyboard(context)
            } else {
                voiceMode = true
                (findViewById<View>(R.id.chat_rudio) as ImageView).setImageResource(R.drawable.ic_jp)
                findViewById<EditText>(R.id.chat_sendmessage).clearFocus()
                ViewUtils.hide(findViewById<EditText>(R.id.chat_sendmessage))
                ViewUtils.show(findViewById<Button>(R.id.touch))
                KeyboardUtil.hideKeyboard(context)
                if (findViewById<LinearLayout>(R.id.ll_emotion_dashboard).isShown) {
                    ViewUtils.hide(findViewById<LinearLayout>(R.id.ll_emotion_dashboard))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.stop()
        MbbApplication.appContext.setToken(null)
    }


    /**
     * EventBus handler for chat events; events flagged isMy are dropped, so only messages not sent
     * from this screen are appended, and the list is then scrolled after layout by a posted
     * runnable.
     */
    fun onEvent(event: CurrentEvent) {
        if (event.isMy) {
            return
        }
        messages.add(event.chatBean)
        adapter.notifyDataSetChanged()
        findViewById<ListView>(R.id.chat_list).post(ChatListLastItemRunnable(this))
    }

    /**
     * Only emotion grids are handled; other adapters fall through with no effect. A chosen emotion
     * string is spliced into the raw text at the cursor, the whole text is rebuilt as spans, and
     * the cursor is set past the insert: with the cursor at 3 and a 4-character emotion, it ends
     * at 7.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val adapter = parent.adapter
        if (adapter is EmotionGridAdapter) {
            // the last cell of each emotion page is the delete key
            if (position == adapter.count - 1) {
                // A real delete key event lets the EditText remove the character or span before
                // the cursor itself.
                findViewById<EditText>(R.id.chat_sendmessage).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                return
            }
            val emotion = adapter.getItem(position)
            val start = findViewById<EditText>(R.id.chat_sendmessage).selectionStart
            val buffer = StringBuilder(findViewById<EditText>(R.id.chat_sendmessage).text.toString())
            buffer.insert(start, emotion)
            findViewById<EditText>(R.id.chat_sendmessage)
                    .setText(EmotionSpanner.buildEmotionText(this, findViewById<EditText>(R.id.chat_sendmessage),
                            buffer.toString()))
            findViewById<EditText>(R.id.chat_sendmessage).setSelection(start + emotion.length)
        }
    }

    /**
     * Hides the recording panel and clears the voice hub so no recorder callbacks reach a paused
     * screen.
     */
    override fun onPause() {
        super.onPause()
        ViewUtils.hide(findViewById<View>(R.id.ll_add))
        voiceRecorder.clear()

        try {
            // If getting the conversation or marking it read throws, login is called instead of
            // failing the pause.
            val conversation = EMChatManager.getInstance().getConversation(circleFriendBean.cellphone)
            conversation.markAllMessagesAsRead()
        } catch (e: Exception) {
            ChatHelper.getInstance().login()
        }

    }

    /**
     * Clears before re-registering the three listener roles, pairing with the clear in onPause.
     */
    override fun onResume() {
        super.onResume()
        voiceRecorder.clear()
        voiceRecorder.register(this as ChatListenerHub.OnAmplitudeListener)
        voiceRecorder.register(this as ChatListenerHub.OnVoiceRecordedListener)
        voiceRecorder.register(this as ChatListenerHub.OnPanelHideListener)
    }

    /**
     * Reads the contact from the "object" extra; the cast throws if the extra is missing or of
     * another type. The token set here is reset to null in onDestroy.
     */
    override fun initData() {
        super.initData()
        circleFriendBean = intent.getSerializableExtra("object") as CircleFriendBean
        MbbApplication.appContext.setToken(circleFriendBean.cellphone)
        receivers[0] = circleFriendBean.cellphone
    }

    override fun initListeners() {
        super.initListeners()
        (findViewById<View>(R.id.titleView) as TitleLayout).setOnLeftImageViewClickListener { finish() }
        findViewById<ImageView>(R.id.chat_send).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_camara).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_photograf).setOnClickListener(this)
        findViewById<ImageView>(R.id.chat_rudio).setOnClickListener(this)
        (findViewById<View>(R.id.pf_chat) as PtrClassicFrameLayout).setPtrHandler(ChatRefreshHandler(this))
        (findViewById<View>(R.id.pf_chat) as PtrClassicFrameLayout).setRefreshEnabled(true)
        findViewById<ListView>(R.id.chat_list).setOnTouchListener(ChatListTouchListener(this))
        findViewById<Button>(R.id.touch).setOnTouchListener(ChatVoiceTouchListener(this))

        findViewById<EditText>(R.id.chat_sendmessage).addTextChangedListener(ChatInputWatcher(this))
        // mDetector is built in initViews, so this call throws
        // UninitializedPropertyAccessException if initListeners runs first.
        mDetector.setPanelStateListener(ChatRecordStateListener(this))

    }

    override fun initContentView() {
        super.initContentView()
        setContentView(R.layout.activity_chat_layout)

    }

    /**
     * Reads circleFriendBean, so initData must already have run. The detector wiring ties the
     * input field, the emotion and plugin panels, the content area and the two toggle buttons
     * together. The first history request is sent from here.
     */
    override fun initViews() {
        super.initViews()
        textView = getView(android.R.id.text1)
        imageView = getView(android.R.id.progress)
        initEmotionPanel()
        initImagePicker()
        findViewById<TitleLayout>(R.id.titleView).setMidText(circleFriendBean.agentNickName)
        mDetector = EmotionInputDetector
                .with(context)
                .setEmotionPanel(findViewById<LinearLayout>(R.id.ll_emotion_dashboard))
                .setListView(findViewById<View>(R.id.chat_list) as ListView)
                .setEmojiPanel(findViewById<LinearLayout>(R.id.ll_chat_action))
                .setPluginPanel(findViewById<LinearLayout>(R.id.ll_viewpager))
                .setContentArea(findViewById<PtrClassicFrameLayout>(R.id.pf_chat))
                .setInputEditText(findViewById<EditText>(R.id.chat_sendmessage))
                .bindEmotionButton(findViewById<ImageView>(R.id.chat_more))
                .bindAddButton(findViewById<ImageView>(R.id.chat_emotion))
                .build()
        adapter = ChatMessageAdapter(context, circleFriendBean, messages)
        findViewById<ListView>(R.id.chat_list).adapter = adapter
        loadMessages()
        voiceRecorder.register(this as ChatListenerHub.OnAmplitudeListener)
        voiceRecorder.register(this as ChatListenerHub.OnVoiceRecordedListener)
        voiceRecorder.register(this as ChatListenerHub.OnPanelHideListener)
        findViewById<EditText>(R.id.chat_sendmessage).isFocusable = true
        findViewById<EditText>(R.id.chat_sendmessage).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.chat_sendmessage).requestFocus()
        KeyboardUtil.showKeyboard(context)
    }

    override fun onPanelHidden() {
        ViewUtils.hide(findViewById<View>(R.id.ll_add))
    }

    /**
     * Updates the volume meter and timer only while the recording panel ll_add is visible;
     * amplitude is truncated to an int before scaling.
     */
    override fun onAmplitudeChanged(amplitude: Double) {
        if (findViewById<View>(R.id.ll_add).visibility == View.VISIBLE) {
            setVolumeLevel(amplitude.toInt())
            showRecordTime(System.currentTimeMillis() - startTime)
        }
    }

    /**
     * Skipped entirely while isUploading is true. Otherwise the clip is shown locally first and
     * then uploaded, with "VOICE" passed through to the upload callback.
     */
    override fun onVoiceRecorded(file: File) {
        if (!isUploading) {
            val msg = ChatBean()
            msg.setCreateTime(System.currentTimeMillis())
            msg.setMsgContent("media@app.example" + file.absolutePath)
            msg.isOwnMsg = true
            msg.setMsgType("VOICE")
            messages.add(msg)
            adapter.notifyDataSetChanged()
            EventBus.getDefault().post(CurrentEvent("语音", circleFriendBean.cellphone,
                    circleFriendBean.agentNickName, true, circleFriendBean.photo, msg))
            findViewById<ListView>(R.id.chat_list).post(ChatScrollTask(this))
            uploadFile(file, "VOICE")
        }
    }

    /**
     * Splits the emoji keys into pages of 28 in map iteration order, with a final shorter page for
     * any remainder. Sizes are in pixels: with a 1080 px screen and 20 dp = 60 px, boxWidth =
     * (1080 - 420) / 6 = 110 and the page height is 5 * 110 + 360 = 910. The ViewPager is then
     * given that height.
     */
    private fun initEmotionPanel() {
        val width = DensityUtils.screenWidth
        val gridPadding = DensityUtils.dp2px(this, 20)
        // 6 columns and 5 rows per emotion page
        val boxWidth = (width - gridPadding * 7) / 6
        val emotionViewHeight = 5 * boxWidth + gridPadding * 6
        val emotions = ArrayList<GridView>()
        var data: MutableList<String> = ArrayList()
        for (packet in EmojiMap.emojiMap.keys) {
            data.add(packet)
            if (data.size == 28) {
                val gridview = createEmotionGrid(data, width, gridPadding, boxWidth, emotionViewHeight)
                emotions.add(gridview)
                data = ArrayList()
            }
        }
        if (data.size > 0) {
            val gridview = createEmotionGrid(data, width, gridPadding, boxWidth, emotionViewHeight)
            emotions.add(gridview)
        }
        emotionPagerAdapter = EmotionPagerAdapter(emotions)
        findViewById<ViewPager>(R.id.vp_emotion_dashboard).adapter = emotionPagerAdapter
        val params = LinearLayout.LayoutParams(width, emotionViewHeight)
        val vpEmotionDashboard = findViewById<ViewGroup>(R.id.vp_emotion_dashboard)
        vpEmotionDashboard.layoutParams = params
    }

    /**
     * Configures the shared ImagePicker singleton for single selection without camera or cropping;
     * the crop and output sizes are set although cropping is off.
     */
    private fun initImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()   //设置图片加载器
        imagePicker.isMultiMode = false
        imagePicker.isShowCamera = false  //显示拍照按钮
        imagePicker.isCrop = false        //允许裁剪
        imagePicker.isSaveRectangle = true //是否按矩形区域保存
        imagePicker.style = CropImageView.Style.RECTANGLE  //裁剪框的形状
        imagePicker.focusWidth = 400                 //裁剪框的宽度。单位像素
        imagePicker.focusHeight = 400               //裁剪框的高度。单位像素
        imagePicker.outPutX = 800                //保存文件的宽度。单位像素
        imagePicker.outPutY = 800                //保存文件的高度。单位像素
    }

    /**
     * Builds one emotion page whose clicks go to onItemClick; horizontal spacing reuses the outer
     * padding, while vertical spacing is a fixed 8 dp.
     */
    private fun createEmotionGrid(data: List<String>, width: Int, gridPadding: Int, itemWidth: Int, gridHeight: Int): GridView {
        val gridview = GridView(this)

        gridview.setSelector(android.R.color.transparent)
        gridview.numColumns = 6
        gridview.setPadding(gridPadding, gridPadding, gridPadding, gridPadding)
        gridview.horizontalSpacing = gridPadding
        gridview.verticalSpacing = DensityUtils.dp2px(context, 8)
        val emotionParams = ViewGroup.LayoutParams(width, gridHeight)
        gridview.layoutParams = emotionParams
        val adapter = EmotionGridAdapter(this, data, itemWidth)
        gridview.adapter = adapter
        gridview.onItemClickListener = this

        return gridview
    }

    /**
     * Maps amplitude 0..100 onto drawable levels 3000..9000, inside the 0..10000 level range:
     * amplitude 50 gives 3000 + 300000 / 100 = 6000. The multiplication runs before the integer
     * division, so no precision is lost early.
     */
    private fun setVolumeLevel(amplitude: Int) {
        val drawable = imageView.drawable
        drawable.level = 3000 + 6000 * amplitude / 100
    }

    /**
     * Measures every row with unspecified specs, so this costs one getView per item. It compares
     * their summed height with the gap between the title bar's bottom and the bottom bar's top. A
     * missing adapter counts as not overflowing.
     */
    private fun isListOverflowing(listView: ListView): Boolean {
        val adapter = listView.adapter ?: return false
        var totalHeight = 0
        val count = adapter.count
        for (i in 0 until count) {
            val view = adapter.getView(i, null, listView)
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            totalHeight += view.measuredHeight
        }
        return totalHeight >= (findViewById<View>(R.id.bottom) as LinearLayout).top - (findViewById<View>(R.id.titleView) as TitleLayout).bottom
    }

    /**
     * Formats the elapsed milliseconds as minutes and seconds.
     */
    private fun showRecordTime(duration: Long) {
        textView.text = TimeFormatter.formatMinuteSecond(duration)
    }


    /**
     * Sends the file as a multipart form part named "fileName" with no media type. The result goes
     * to ChatMessageSendCallback, which receives the message type.
     */
    private fun uploadFile(file: File, messageType: String) {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("fileName", file.name, RequestBody.create(null, file))
        request(BaseActivity.getApi().uploadFile(builder.build()), ChatMessageSendCallback(this, messageType))
    }


    /**
     * Empty input sends nothing. The message is shown and announced before the network call, so it
     * appears locally whatever the server does. getCurrentUser must return non-null here, because
     * the !! throws otherwise.
     */
    private fun sendTextMessage(content: String) {
        if (content.isEmpty()) {
            return
        }
        val msg = ChatBean()
        msg.setCreateTime(System.currentTimeMillis())
        msg.setMsgContent(content)
        msg.setMsgType("TEXT")
        msg.isOwnMsg = true
        EventBus.getDefault().post(CurrentEvent(content, circleFriendBean.cellphone,
                circleFriendBean.agentNickName, true, circleFriendBean.photo, msg))
        messages.add(msg)
        adapter.notifyDataSetChanged()
        (findViewById<View>(R.id.chat_sendmessage) as EditText).setText(null)
        findViewById<ListView>(R.id.chat_list).smoothScrollToPosition(findViewById<ListView>(R.id.chat_list).count - 1)

        val map = HashMap<String, Any>()
        val user: User? = MbbApplication.appContext.getCurrentUser()
        map["sendId"] = user!!.cellphone
        map["receivers"] = receivers
        map["msgType"] = "TEXT"
        map["msgContent"] = content
        map["extContent"] = ""
        sendMap(map)
    }


    /**
     * Converts the map with toRequestBody and sends it with a callback that takes no action
     * visible on this screen.
     */
    private fun sendMap(map: Map<*, *>) {
        request(BaseActivity.getApi().sendChatMessage(toRequestBody(map)), SilentResponseCallback())

    }


    /**
     * Requests the current page of history for this contact; the results are applied by
     * ChatHistoryCallback, not here.
     */
    private fun loadMessages() {
        val observable = BaseActivity.getApi().getServerChat(page, circleFriendBean.cellphone)
        request(observable, ChatHistoryCallback(this))
    }
}
