/*
 * Shows a chat group's detail screen: its photo, name, creation time, a member grid and a switch
 * tied to a per-group record in ObjectFileStore. The group comes from the intent in readIntent,
 * and because chatGroup is lateinit, that must happen before initViews or bindViews reads it.
 * bindViews fills the header and starts the member request, and the two member-change events
 * repeat that request. Listener and callback objects get this activity and reach its group, member
 * list, toast and request helper through the companion's static functions.
 */
package com.velritec.app.moudle.friendcirlce

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.msg.ChatGroup
import com.velritec.app.datamodel.msg.ChatGroupUser
import com.velritec.app.datamodel.msg.EditGroupEventbus
import com.velritec.app.datamodel.msg.InviteMemEvent
import com.velritec.app.datamodel.msg.NOgroupinfo
import com.velritec.app.datamodel.msg.RefreshGroupInfoEvent
import com.velritec.app.http.BaseResponse
import com.velritec.app.http.DefaultSubscriber
import com.velritec.app.util.AppUtils
import com.velritec.app.util.ObjectFileStore
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.CircleImageView
import com.obratra.base.view.SwitchButton
import com.obratra.base.view.TitleLayout
import rx.Observable

class GroupInfoActivity : BaseActivity() {

    lateinit var chatGroup: ChatGroup
    val members = ArrayList<ChatGroupUser>()
    lateinit var adapter: GroupUserAdapter

    override fun initView() {
        setupStatusBar(this)
        setContentView(R.layout.activity_groupinfo_layout)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.group_head))
        setStatusBarDark(this, false)
    }

    /**
     * The name is always copied to both the header and the cached chatGroup. The photo is replaced
     * only when the event carries one, so a rename without a new photo keeps the current image.
     */
    fun onEvent(editGroupEventbus: EditGroupEventbus) {
        findViewById<TextView>(ViewIds.tv_groupName).text = editGroupEventbus.name
        chatGroup.name = editGroupEventbus.name
        if (editGroupEventbus.photo != null) {
            chatGroup.photo = editGroupEventbus.photo
            AppUtils.loadImage(context, chatGroup.photo, findViewById<CircleImageView>(ViewIds.ci_photo), R.drawable.default_app
            )
        }
    }

    override fun initViews() {
        super.initViews()
        // The record is looked up by imGroupId, not id. The switch shows the inverse of isShow: a
        // record with isShow false leaves it checked. With no stored record it starts unchecked.
        val nOgroupinfo = ObjectFileStore.loadNamed<NOgroupinfo>(chatGroup.imGroupId, NOgroupinfo::class.java)
        if (nOgroupinfo != null) {
            findViewById<SwitchButton>(ViewIds.my_toggle_btn).isChecked = !nOgroupinfo.isShow

        } else {
            findViewById<SwitchButton>(ViewIds.my_toggle_btn).isChecked = false

        }
        // The adapter is created here, and setListeners attaches its remove callback, so this hook
        // must run before setListeners.
        adapter = GroupUserAdapter(context, members, R.layout.item_groupinfo_layout)
        // The adapter holds the members list by reference, so the grid shows whatever that list
        // holds.
        findViewById<GridView>(ViewIds.gridview).adapter = adapter
    }

    override fun bindViews() {
        super.bindViews()
        AppUtils.loadImage(context, chatGroup.photo, findViewById<CircleImageView>(ViewIds.ci_photo), R.drawable.default_app)
        findViewById<TextView>(ViewIds.tv_groupName).text = chatGroup.name
        findViewById<TextView>(ViewIds.tv_time).text = "创建时间：" + AppUtils.formatDate(chatGroup.createTime)
        // tv_drop is shown only to the group's owner
        if (chatGroup!!.ownerId == MbbApplication.getAppContext().currentUser!!.userId.toString()) {
            ViewUtils.show(findViewById<TextView>(ViewIds.tv_drop))
        } else {
            ViewUtils.hide(findViewById<TextView>(ViewIds.tv_drop))
        }

        loadGroupInfo()
    }

    private fun loadGroupInfo() {
        // The response goes to GroupMembersCallback, which is given this activity. Every reload
        // sends the same request for chatGroup.id.
        request(BaseActivity.supplierApi.getChatGroupUsers(chatGroup!!.id), GroupMembersCallback(this))
    }

    override fun readIntent() {
        super.readIntent()
        chatGroup = intent.getSerializableExtra("map") as ChatGroup
    }

    override fun setListeners() {
        super.setListeners()
        findViewById<SwitchButton>(ViewIds.my_toggle_btn).setOnCheckedChangeListener(GroupShowSwitchListener(this))
        findViewById<TextView>(ViewIds.tv_drop).setOnClickListener(GroupInfoRefreshClickListener(this))
        // adapter is lateinit, so this line throws if the adapter has not yet been created in
        // initViews.
        adapter!!.setItemRemoveCallback(GroupMemberActionListener(this))
        findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener(GroupInfoBackListener(this))
        findViewById<TitleLayout>(ViewIds.titleView).setOnRightImageViewClickListener(GroupInfoEditListener(this))
        findViewById<TextView>(ViewIds.tv_tag).setOnClickListener(GroupMemberListClickListener(this))
    }

    /**
     * The refresh event and the invite event both reload the member list from the server rather
     * than editing it locally.
     */
    fun onEvent(event: RefreshGroupInfoEvent) {
        loadGroupInfo()
    }

    fun onEvent(inviteMemEvent: InviteMemEvent) {
        loadGroupInfo()
    }

    /**
     * Lets the helper classes outside this activity look up its views.
     */
    fun findCachedView(id: Int): View = findViewById(id)

    companion object {
        // These static accessors give the listener and callback classes access to the activity's
        // group, member list, toast and request helper.
        @JvmStatic fun getActivity(act: GroupInfoActivity): Activity = act.context
        @JvmStatic fun getChatGroup(act: GroupInfoActivity) = act.chatGroup
        @JvmStatic fun getMembers(act: GroupInfoActivity) = act.members
        @JvmStatic fun showMessage(act: GroupInfoActivity, msg: String) = act.showToast(msg)
        @JvmStatic fun <T : BaseResponse> performRequest(act: GroupInfoActivity, observable: Observable<T>, subscriber: DefaultSubscriber<T>) =
            act.request(observable, subscriber)
    }
}
