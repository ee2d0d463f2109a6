/*
 * Runs a one-to-one chat screen for a contact read from the launching intent, loading history in
 * pages of 15 once the permission check finishes. Sent text is shown in the adapter and posted on
 * EventBus before it goes to the chat-message endpoint. A picked image is shown from its local
 * path and then handed to BitmapSaver with a ChatHandler, while sendFile uploads multipart data
 * and passes the message type to the upload callback. CurrentEvents not flagged isMy are appended
 * to the list. A bottom panel for emoji and extras is kept in step with the soft keyboard, and on
 * pause the conversation is marked read.
 */
package com.velritec.app.moudle.chat

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.easemob.chat.EMChatManager
import com.velritec.app.http.ApiClient
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.datamodel.msg.ChatBean
import com.velritec.app.datamodel.msg.CircleFriendBean
import com.velritec.app.datamodel.msg.CurrentEvent
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelHelper
import com.velritec.app.moudle.chat.keyboard.util.KeyboardPanelUtils
import com.velritec.app.moudle.chat.voice.ChatMessageSender
import com.velritec.app.util.BitmapSaver
import com.velritec.app.util.ChatHelper
import com.velritec.app.util.AppUtils
import com.obratra.base.imagepicker.ImagePicker
import com.obratra.base.imagepicker.bean.ImageItem
import de.greenrobot.event.EventBus
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

class NewChatActivity : AudioPermissionActivity() {

    /**
     * Set in initData from the intent; the adapter, history requests and EventBus posts all read
     * it, so it must be set before any of them run.
     */
    lateinit var circleFriendBean: CircleFriendBean
    /**
     * While true, the back key and touches on the list hide the panel even when panel_root is
     * GONE; a list touch clears it.
     */
    private var panelLocked = false

    lateinit var adapter: ChatAdapter

    /**
     * Page index sent to getServerChat; this class only reads it, starting at 0.
     */
    var page: Int = 0

    var pendingCount = 0

    var isLoadingMore = false

    // Receiver cellphones of outgoing messages; holds the current chat partner
    val receivers = arrayOfNulls<String>(1)

    /**
     * On back-key release (KitKat and newer) an open or locked panel is hidden, and the event
     * still goes to super, so default back handling also runs.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (panel_root.visibility != View.GONE||panelLocked) {
                    KeyboardPanelUtils.hidePanel(panel_root)
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun initData() {
        super.initData()
        // The cast throws if the "object" extra is missing or has another type.
        val bean = this.intent.getSerializableExtra("object") as CircleFriendBean
        this.circleFriendBean = bean
        if (circleFriendBean != null) {
            MbbApplication.appContext.token = circleFriendBean.cellphone

            // One slot only, so each text message is addressed to this single contact.
            receivers[0] = circleFriendBean.cellphone
        }
        // Built after circleFriendBean is set, because the adapter takes the contact.
        adapter = ChatAdapter(this, recyclerview, false, circleFriendBean)
        recyclerview.adapter = adapter
    }


    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_new_chat)
    }

    override fun onPermissionCheckFinished() {
        titleView.setMidText(circleFriendBean?.agentNickName)

        // The first load asks for the current page as a refresh, not a load-more.
        fetchMessages(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results with request code 201 are handled, and only the first picked image
        // is sent.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 201) {
                //添加图片返回
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                if (AppUtils.isNotEmpty(images)) {
                    val bean = ChatBean()
                    bean.createTime = System
                            .currentTimeMillis()
                    val imageItem = images[0]
                    val file = File(imageItem.path)
                    val uri = Uri.fromFile(file)
                    // The local path lets the adapter show the image before any upload.
                    bean.msgContent = uri.path
                    bean.isOwnMsg = true
                    bean.msgType = "IMG"
                    adapter.addMessage(bean)

                    EventBus.getDefault().post(CurrentEvent("[图片]", circleFriendBean.cellphone, circleFriendBean.agentNickName, true, circleFriendBean.photo, bean))
                    // No upload starts here; BitmapSaver gets the file's URI and a ChatHandler
                    // bound to this activity.
                    BitmapSaver.saveImageFromUri(activity, Uri.fromFile(File(imageItem.path)), ChatHandler(this))

                }
            }
        }
    }

    /**
     * greenrobot EventBus delivers CurrentEvent to methods named onEvent; events flagged isMy are
     * skipped, since this screen adds its own messages in the send paths.
     */
    fun onEvent(event: CurrentEvent) {
        if (!event.isMy) {
            if (adapter != null)
                adapter.addMessage(event.chatBean)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops pending sends; if marking the conversation read throws, login
        // runs instead.
        ChatMessageSender.stopAll()
        try {
            val instance = EMChatManager.getInstance()
            // Conversations are looked up by the contact's cellphone.
            val conversation = instance.getConversation(circleFriendBean.cellphone)
            conversation.markAllMessagesAsRead()
        } catch (e: Exception) {
            ChatHelper.getInstance().login()
        }

    }

    /**
     * Callers set true to keep the back key and list touches hiding the panel.
     */
    fun setPanelLocked(panelLocked: Boolean) {
        this.panelLocked = panelLocked
    }


    private fun postRequest(data: Map<*, *>) {
        val service = ApiClient.httpService

        // The map becomes the request body via toRequestBody, and the reply goes to
        // IgnoreResponseCallback.
        request(service.sendChatMessage(toRequestBody(data)), IgnoreResponseCallback())
    }

    /**
     * Null or "" returns without sending; the send button trims first, so spaces-only input ends
     * here.
     */
    private fun sendText(content: String?) {
        if (content.isNullOrEmpty()) {
            return
        }

        val bean = ChatBean()
        bean.createTime = System
                .currentTimeMillis()
        bean.msgContent = content
        bean.msgType = "TEXT"
        bean.isOwnMsg = true
        EventBus.getDefault().post(CurrentEvent(content, circleFriendBean.cellphone, circleFriendBean.agentNickName, true, circleFriendBean.photo, bean))
        adapter.addMessage(bean)

        // Clearing the text fires the input watcher, which hides send and shows the plus button
        // again.
        send_edt.setText(null)
        val map = HashMap<String, Any?>()
        // The !! throws a NullPointerException when no user is logged in.
        map.put("sendId", MbbApplication.appContext.currentUser!!.cellphone)
        map.put("receivers", receivers)
        map.put("msgType", "TEXT")
        map.put("msgContent", content)
        // Text messages carry no extra content.
        map.put("extContent", "")
        postRequest(map)
    }

    /**
     * The second argument is passed on as the message type, for example "IMG".
     */
    fun sendFile(file: File, path: String) {
        uploadFile(file, path)
    }

    // Uploads the file as multipart form data and hands the message type to the upload callback
    private fun uploadFile(file: File, msgType: String) {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The part is named "fileName", carries the file's own name, and is created with no media
        // type.
        builder.addFormDataPart("fileName", file.name, RequestBody.create(null, file))
        val service = ApiClient.httpService
        val body = builder.build()
        request(service.uploadFile(body), SendMessageCallback(this, msgType))
    }

    // Loads the current page of the chat history with this contact
    private fun fetchMessages(loadMore: Boolean) {
        val service = ApiClient.httpService
        val currentPage = page
        val cellphone = circleFriendBean.cellphone
        // Asks for 15 messages per page; loadMore goes to the callback, which handles the reply.
        request(service.getServerChat(currentPage, cellphone, 15), ChatHistoryCallback(this, loadMore))
    }

    override fun initListeners() {
        super.initListeners()
        titleView.setOnLeftImageViewClickListener { finish() }
        KeyboardPanelHelper.bind(this, /*activity*/
                panel_root, /*监听参数变化部分*/
                object : KeyboardStateListener {
                    // The panel is capped only when the keyboard is at least a third of the
                    // screen: with a screen of 1920 the section is 640, so a 700 keyboard is
                    // stored as the landscape height and a MATCH_PARENT panel shrinks to 640.
                    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
                        KeyboardUtils.setKeyBoardOpen(true)
                        val totalScreenHeight = mTotalScreenHeight
                        val sectionHeight = totalScreenHeight / 3
                        if (height >= sectionHeight) {
                            val layoutParams = panel_root.layoutParams
                            KeyboardUtils.keyboardHeightLandscape = height
                            if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                                layoutParams.height = sectionHeight
                                panel_root.layoutParams = layoutParams
                            }
                        }
                    }

                })


        swipe_refresh.setOnRefreshListener(ChatRefreshListener(this))
        //发送
        send_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // The trim drops spaces and control characters, so whitespace-only input reaches
                // sendText as "" and is ignored.
                val content = send_edt.text.toString().trim { it <= ' ' }
                sendText(content)
            }
        })

        send_voice_btn
                .setAudioFinishRecorderListener(VoiceRecordListener(this))
        // plus_iv toggles more_panel and btn_emoji toggles emoji_panel, with send_edt as the field
        // the keyboard serves.
        KeyboardPanelUtils.bindPanel(panel_root,
                send_edt,
                object : KeyboardPanelUtils.PanelListener {
                    override fun onNoKeyboard() {

                        KeyboardUtils.setKeyBoardOpen(false)

                    }

                    override fun onPanel(panelView: View) {
                        KeyboardUtils.setKeyBoardOpen(false)

                        // Focus leaves the field while a panel shows, and onKeyboard requests it
                        // back when switching to the keyboard.
                        send_edt.clearFocus()
                    }

                    override fun onKeyboard() {
                        send_edt.requestFocus()
                    }

                    override fun onNone() {}
                },
                KeyboardPanelUtils.PanelBinding(more_panel, plus_iv),
                KeyboardPanelUtils.PanelBinding(emoji_panel, btn_emoji))
        voice_text_switch_iv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Switches to voice input: the field is hidden, the keyboard is closed for both
                // views, and the record button is shown.
                if (send_edt.visibility == View.VISIBLE) {
                    send_edt.visibility = View.GONE
                    voice_text_switch_iv
                            .setImageResource(R.drawable.ic_yy)
                    send_voice_btn.visibility = View.VISIBLE
                    KeyboardUtils.hideKeyboard(v)
                    KeyboardUtils.hideKeyboard(send_edt)
                    plus_iv.setImageResource(R.drawable.ic_tjtp)
                } else {
                    send_edt.visibility = View.VISIBLE
                    voice_text_switch_iv
                            .setImageResource(R.drawable.ic_jp)
                    send_voice_btn.visibility = View.GONE
                }
            }
        })

        send_edt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Uses the same rule as InputTextWatcher, but runs in onTextChanged.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    plus_iv.visibility = View.VISIBLE
                    send_btn.visibility = View.GONE
                } else {
                    plus_iv.visibility = View
                            .GONE
                    send_btn.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        recyclerview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // A touch on the list closes an open or locked panel and clears the lock;
                // returning false lets the list still scroll.
                if (panel_root.visibility != View.GONE||panelLocked) {
                    panelLocked = false
                    KeyboardPanelUtils.hidePanel(panel_root)
                }
                return false
            }
        })


        tv_camara.setOnClickListener(GalleryClickListener(this))

        tv_photograf.setOnClickListener(ImageGridClickListener(this))
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Change animations are off, so an item notified as changed redraws without a cross-fade.
        val itemAnimator = recyclerview.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        val layoutManager = LinearLayoutManager(this)
        recyclerview.layoutManager = layoutManager

        swipe_refresh.setColorSchemeColors(this.resources.getColor(R.color.app_line_color))
        recyclerview.isFocusable = false
        // Emoji picks go into send_edt; the emoji view's own send action is disabled.
        emoji_view.setSendEditView(send_edt)
        emoji_view.setSendEnabled(false)
    }

    /**
     * Lets code in the same module send text through the private sendText.
     */
    internal fun sendTextMessage(content: String?) = sendText(content)

    // Accessors of the Java listeners and callbacks
    companion object {
        // @JvmStatic lets Java callers call these as static methods and reach the private
        // postRequest and fetchMessages through them.
        @JvmStatic
        fun dispatchMap(activity: NewChatActivity, data: Map<*, *>) = activity.postRequest(data)

        @JvmStatic
        fun loadMessages(activity: NewChatActivity, loadMore: Boolean) = activity.fetchMessages(loadMore)

        @JvmStatic
        fun sendFile(activity: NewChatActivity, file: File, msgType: String) = activity.sendFile(file, msgType)
    }
}
