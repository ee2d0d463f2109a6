/*
 * Lets the user pick chat users to add to an existing group, or to start a new group when the
 * intent carries no group id. Start-up fetches agent levels and takes the first as the default
 * filter, then loads the group list and the member list. Later filter changes (level popup, group
 * taps, the switch) reload members from page 1. Taps move members into selectedList, which the
 * member list and the horizontal avatar strip share, so each change is followed by notifying both
 * adapters and refreshing the select-all box and the confirm button. On success, confirming posts
 * RefreshGroupInfoEvent and finishes.
 */
package com.velritec.app.moudle.friendcirlce

import android.content.DialogInterface
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import de.greenrobot.event.EventBus
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.datamodel.AgentCountByLevelResult
import com.velritec.app.datamodel.msg.ChatGroup
import com.velritec.app.datamodel.msg.InviteGroupData
import com.velritec.app.datamodel.msg.RefreshGroupInfoEvent
import com.velritec.app.http.BaseRequset
import com.velritec.app.http.BaseResponse
import com.velritec.app.http.DefaultSubscriber
import com.velritec.app.http.SuperItems
import com.velritec.app.util.LoadingHelper
import com.velritec.app.ui.agentlevel.AgentLevelPopup
import com.obratra.base.decoration.SpaceItemDecoration
import com.obratra.base.dialog.BaseDialog
import com.obratra.base.util.ViewUtils
import com.obratra.base.util.DensityUtils
import com.obratra.base.view.QListView
import com.obratra.base.view.SwitchButton
import com.obratra.base.view.TitleLayout
import java.util.HashMap

class InviteGroupMemberActivity : BaseActivity() {

    private lateinit var groupFilterAdapter: ChatGroupSelectAdapter

    /**
     * Groups shown in the drop-down filter; GroupListCallback replaces the whole list.
     */
    private val groupList = arrayListOf<ChatGroup>()
    /**
     * Members from the latest load; the ListView's data rows map to it with an offset of one for
     * the header.
     */
    private val memberList = arrayListOf<InviteGroupData>()
    /**
     * Shared by MemberSelectAdapter and InviteGroupPhotoAdapter, so both must be notified after
     * any change.
     */
    private val selectedList = arrayListOf<InviteGroupData>()
    /**
     * Shared with ChatGroupSelectAdapter and sent with every member load; seeded with the intent's
     * group id when extending a group.
     */
    private val excludedGroupIds = arrayListOf<String>()
    /**
     * Non-null exactly when an existing group is being extended, which addMembers relies on.
     */
    private var groupId: String? = null
    private lateinit var popupWindow: AgentLevelPopup
    private lateinit var selectAdapter: InviteGroupPhotoAdapter
    private lateinit var adapter: MemberSelectAdapter

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_invitegroupmember_layout)
    }

    override fun initTitle() {
        super.initTitle()
        // Only the case of adding members to an existing group overrides the title.
        if (!isNewGroup) {
            findViewById<TitleLayout>(R.id.titleView).setMidText("新增群成员")
        }
    }

    override fun initIntent() {
        super.initIntent()

        // A "value" extra names the group to add members to; without it the screen creates a new
        // group.
        groupId = intent.getStringExtra("value")
        groupId?.let {
            excludedGroupIds.add(it)
            // 判断是否是创建群聊
            isNewGroup = false
        }
    }

    /**
     * Set to the first level when the levels arrive, then by the level popup's callback. Until
     * then loadMembers sends no level.
     */
    private var agentLevel: String? = null
    /**
     * Size of the last loaded member list; feeds the count label and the over-2000 tip.
     */
    private var memberCount = 0
    /**
     * Stays true unless initIntent finds a group id; it picks the title, the confirm action and
     * whether the size tip can show.
     */
    private var isNewGroup = true

    override fun initAdapter() {
        super.initAdapter()
        val selectStatus = BooleanArray(1)
        selectStatus[0] = false
        popupWindow = AgentLevelPopup(context, selectStatus)
        groupFilterAdapter = ChatGroupSelectAdapter(context, groupList, excludedGroupIds, R.layout.item_invitemember_layout)
        val headerView = layoutInflater.inflate(R.layout.header_invitegroup_layout, null)
        // The header takes row 0, which the member click listener skips by subtracting one.
        findViewById<ListView>(R.id.lv_member).addHeaderView(headerView)
        adapter = MemberSelectAdapter(findViewById(R.id.lv_member), context, memberList, selectedList, R.layout.item_groupmember_layout)
        findViewById<QListView>(R.id.lv_group).adapter = groupFilterAdapter
        findViewById<ListView>(R.id.lv_member).adapter = adapter

        selectAdapter = InviteGroupPhotoAdapter(selectedList, R.layout.item_groupinfo_layout)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(context, 10),
                0
            )
        )
        findViewById<RecyclerView>(R.id.recyclerView).adapter = selectAdapter

        // Groups and members load only after the level reply, so the first member request already
        // carries the default level; they still load when the reply has no data.
        request(
            supplierApi.agentCountByLevel,
            object : DefaultSubscriber<BaseRequset<List<AgentCountByLevelResult>>>() {
                override fun onResponse(
                    response: BaseRequset<List<AgentCountByLevelResult>>?,
                    errorStatus: Int
                ) {
                    response?.data?.let {
                        popupWindow.setLevels(it)
                        // The first level is the default filter, as in the level popup's first row.
                        it.firstOrNull()?.agentLevel?.let { level -> agentLevel = level.code.toString() }
                    }
                    loadGroups()
                    loadMembers()
                }
            }
        )
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<TitleLayout>(R.id.titleView).setOnLeftImageViewClickListener { finish() }
        popupWindow.setCallback { level ->
            agentLevel = level.agentLevel?.code.toString()
            loadMembers()
        }

        findViewById<TextView>(R.id.tv_filter).setOnClickListener {
            popupWindow.show(findViewById<TextView>(R.id.tv_filter))
        }

        // remove returns false when the id is absent, so one tap toggles: with [A], tapping B
        // gives [A, B] and tapping B again gives [A].
        findViewById<QListView>(R.id.lv_group).setOnItemClickListener { _, view, position, _ ->
            // The tapped group is excluded, or no longer excluded, from the member search.
            if (!excludedGroupIds.remove(groupList[position].id)) excludedGroupIds.add(groupList[position].id)
            // The drop-down is visible while one of its rows is tapped, so clickDrop collapses it.
            clickDrop(view)
            loadMembers()
        }
        // The selection is dropped at once, before the reloaded members arrive.
        findViewById<SwitchButton>(R.id.my_toggle_btn).clickCallBack = object : SwitchButton.ClickListener {
            override fun onSelected(tag: String) {
                loadMembers()
                resetSelection()
            }
        }
        findViewById<ListView>(R.id.lv_member).setOnItemClickListener { _, _, position, _ ->
            // Row 0 is the header.
            if (position < 1) return@setOnItemClickListener
            // Tapping position 3 picks memberList[2]; a second tap on the same member deselects
            // it.
            val data = memberList[position - 1]
            if (selectedList.contains(data)) {
                selectedList.remove(data)
            } else {
                selectedList.add(data)
            }
            adapter.notifyDataSetChanged()
            selectAdapter.notifyDataSetChanged()
            updateSelectAll()
            updateSureButton()
        }
        // Always replaces the selection with every row of the member adapter; updateSelectAll then
        // derives the box's checked state from the result.
        findViewById<CheckBox>(R.id.cb_all).setOnClickListener {
            selectedList.clear()
            selectedList.addAll(adapter.listData)
            adapter.notifyDataSetChanged()
            selectAdapter.notifyDataSetChanged()
            updateSelectAll()
            updateSureButton()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // For a new group, a name is asked for first, and the group is created only from the
            // dialog's save button.
            if (isNewGroup) {
                lateinit var editDialog: BaseDialog
                editDialog = BaseDialog(context)
                editDialog.setButtons("取消", DialogInterface.OnClickListener { _, _ -> editDialog.dismiss() }, "保存", DialogInterface.OnClickListener { dialog, which ->
                    val groupName = editDialog.editText.text.toString()
                    // A blank name shows a toast and leaves the dialog open; otherwise the trimmed
                    // name is used.
                    if (groupName.trim().isEmpty()) {
                        showToast("群名称不能为空")
                    } else {
                        createGroup(editDialog.editText.text.toString().trim())
                        editDialog.dismiss()
                    }
                })
                editDialog.editText.hint = "请输入群名称"
                editDialog.setTitle("设置群名称")
                editDialog.show()
                editDialog.editText.requestFocus()
                return@setOnClickListener
            }
            // Reached only when isNewGroup is false, which initIntent sets only after storing a
            // group id, so groupId!! in addMembers holds.
            addMembers()
        }
    }

    private fun loadGroups() {
        request(supplierApi.chatGroups, GroupListCallback())
    }

    /**
     * Always asks for page 1. excludedGroupIds is left out when the list is empty, and agentLevels
     * when no level is set, e.g. {page=1, excludedGroupIds=[g1], agentLevels=[level]}.
     */
    private fun loadMembers() {
        val params = HashMap<String, Any>()
        params["page"] = 1
        if (excludedGroupIds.isNotEmpty()) {
            params["excludedGroupIds"] = excludedGroupIds.toTypedArray()
        }
        agentLevel?.let { params["agentLevels"] = arrayOf(it) }
        request(supplierApi.getAgentChatUsers(toRequestBody(params)), MemberListCallback())
    }

    private fun addMembers() {
        LoadingHelper.showLoading(context)
        // Sends only the user ids of the selection, as a userIds array.
        request(supplierApi.addUsersToChatGroup(groupId!!, toRequestBody(mapOf("userIds" to selectedList.map { it.userId }.toTypedArray()))), InviteMemberCallback())
    }

    /**
     * Clears the selection and returns the list, tip and buttons to their unselected state. The
     * count label shows memberCount, which still holds the previous load's size until
     * MemberListCallback overwrites it.
     */
    private fun resetSelection() {
        findViewById<CheckBox>(R.id.cb_all).isChecked = false
        findViewById<CheckBox>(R.id.cb_all).isEnabled = !memberList.isEmpty()
        selectedList.clear()
        selectAdapter.notifyDataSetChanged()
        ViewUtils.show(findViewById<ListView>(R.id.lv_member))
        ViewUtils.hide(findViewById<TextView>(R.id.tv_tips))
        findViewById<TextView>(R.id.tv_num).text = "$memberCount"
        updateSureButton()
    }

    /**
     * Checks the box only when every adapter row is selected: with 3 rows, 3 selected checks it
     * and 2 selected leaves it off.
     */
    private fun updateSelectAll() {
        if (selectedList.isEmpty()) {
            findViewById<CheckBox>(R.id.cb_all).isChecked = false
        } else {
            findViewById<CheckBox>(R.id.cb_all).isChecked = selectedList.containsAll(adapter.listData)
        }
        if (findViewById<CheckBox>(R.id.cb_all).isChecked) {
            // In a new group with, say, 2500 members all selected, the tip appears; resetSelection
            // hides it again.
            if (isNewGroup &&
                memberCount > 2000) {
                ViewUtils.show(findViewById<TextView>(R.id.tv_tips))
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * While nothing is selected, the hint shows and confirm is disabled; the confirm label carries
     * the selected count in parentheses.
     */
    private fun updateSureButton() {
        if (selectedList.isEmpty()) {
            ViewUtils.show(findViewById<TextView>(R.id.tv_tag))
        } else {
            ViewUtils.hide(findViewById<TextView>(R.id.tv_tag))
        }
        findViewById<TextView>(R.id.tv_sure).text = "完成(${selectedList.size})"
        findViewById<TextView>(R.id.tv_sure).isEnabled = !selectedList.isEmpty()
    }

    /**
     * Replaces the group list with the reply; a null reply leaves it empty.
     */
    private inner class GroupListCallback : DefaultSubscriber<BaseRequset<List<ChatGroup>>>() {
        override fun onResponse(
            response: BaseRequset<List<ChatGroup>>?,
            errorStatus: Int
        ) {
            groupList.clear()
            response?.data?.let { groupList.addAll(it) }
            groupFilterAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each reply replaces the list and clears any selection, so a selection never outlives a
     * filter change.
     */
    private inner class MemberListCallback : DefaultSubscriber<BaseRequset<SuperItems<InviteGroupData>>>() {
        override fun onResponse(
            response: BaseRequset<SuperItems<InviteGroupData>>?,
            errorStatus: Int
        ) {
            selectedList.clear()
            memberList.clear()
            resetSelection()
            // A reply without items leaves the list empty, the select-all box disabled and
            // memberCount unchanged.
            response?.data?.items?.let {
                memberList.addAll(it)
                memberCount = it.size
                findViewById<CheckBox>(R.id.cb_all).isEnabled = !memberList.isEmpty()
                findViewById<TextView>(R.id.tv_num).text = "${it.size}"
                adapter.notifyDataSetChanged()
            }
            if (memberList.isEmpty()) {
                ViewUtils.show(findViewById<TextView>(R.id.tipsView))
            } else {
                ViewUtils.hide(findViewById<TextView>(R.id.tipsView))
            }
        }
    }

    /**
     * 邀请群成员
     */
    private inner class InviteMemberCallback : DefaultSubscriber<BaseResponse>() {
        /**
         * Only a successful reply notifies listeners and closes; anything else leaves the screen
         * open with no message.
         */
        override fun onResponse(response: BaseResponse?, errorStatus: Int) {
            if (response != null && response.isOk) {
                EventBus.getDefault().post(RefreshGroupInfoEvent())
                finish()
            }
        }
    }

    /**
     * 创建群
     */
    private inner class CreateGroupCallback: DefaultSubscriber<BaseResponse>() {
        /**
         * On success, shows a toast, tells listeners to refresh and closes; otherwise shows a
         * creation-failed toast and stays.
         */
        override fun onResponse(response: BaseResponse?, errorStatus: Int) {
            if (response != null && response.isOk) {
                showToast("创建成功")
                EventBus.getDefault().post(RefreshGroupInfoEvent())
                finish()
            } else {
                Toast.makeText(context, "创建群聊失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Toggles the group drop-down and its arrow icon, based on whether the list is currently
     * shown.
     */
    fun clickDrop(view: View) {
        if (findViewById<QListView>(R.id.lv_group).isShown) {
            findViewById<ImageView>(R.id.im_drop).setImageResource(R.drawable.icon_drop_group)
            ViewUtils.hide(findViewById<QListView>(R.id.lv_group))
        } else {
            findViewById<ImageView>(R.id.im_drop).setImageResource(R.drawable.icon_up_group)
            ViewUtils.show(findViewById<QListView>(R.id.lv_group))
        }
    }

    /**
     * Shows loading, then sends the trimmed name and the selected user ids in one request.
     */
    private fun createGroup(name: String) {
        LoadingHelper.showLoading(context)
        val params = HashMap<String, Any>()
        params["name"] = name
        params["userIds"] = selectedList.map { it.userId }.toTypedArray()
        request(supplierApi.createChatGroup(toRequestBody(params)), CreateGroupCallback())
    }

}
