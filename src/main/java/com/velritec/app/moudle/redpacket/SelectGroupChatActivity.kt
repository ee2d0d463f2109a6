/*
 * Lets the user pick a chat group and share a red packet into it. readIntent takes the RedPacket
 * from the "map" extra, and initLayout sets the content view that the findViewById calls in
 * initData and initListeners need. initData binds a GroupChatAdapter over chatGroups and requests
 * the group list with GroupListCallback. sendRedPacket posts the packet as a rich-text link card
 * and discards the reply through EmptyHttpCallback.
 */
package com.velritec.app.moudle.redpacket

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.datamodel.msg.ChatGroup
import com.velritec.app.datamodel.msg.Link
import com.velritec.app.datamodel.msg.MsgContent
import com.velritec.app.datamodel.redpacket.RedPacket
import com.velritec.app.moudle.chat.EmptyHttpCallback
import com.velritec.app.util.AppUtils
import com.obratra.base.view.TitleLayout

class SelectGroupChatActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getActivity(activity: SelectGroupChatActivity): Activity {
            return activity.context
        }
    }

    /**
     * The adapter is built over this same list instance, so filling it and notifying the adapter
     * updates the ListView.
     */
    val chatGroups = ArrayList<ChatGroup>()
    lateinit var redPacket: RedPacket
    lateinit var adapter: GroupChatAdapter

    override fun readIntent() {
        super.readIntent()
        this.redPacket = intent.getSerializableExtra("map") as RedPacket
    }

    override fun initData() {
        super.initData()
        adapter = GroupChatAdapter(this.context, chatGroups, R.layout.item_select_group_chat)
        val listView = findViewById<ListView>(R.id.lsitview)
        listView.setAdapter(adapter)
        this.loadGroupChats()
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_select_group_chat)
    }

    override fun initListeners() {
        super.initListeners()
        val titleView = findViewById<TitleLayout>(R.id.titleView)
        titleView.setOnLeftImageViewClickListener(BackClickListener(this));
        val btnAffirm = findViewById<TextView>(R.id.btn_affirm)
        btnAffirm.setOnClickListener(ConfirmClickListener(this));
    }

    private fun loadGroupChats() {
        this.request(api.getChatGroups(), GroupListCallback(this))
    }

    fun findCachedView(id: Int): View = findViewById(id)

    /** Sends the red packet into the group as a card whose link opens the packet's page. */
    fun sendRedPacket(group: ChatGroup) {
        // The configured base is followed directly by the packet id, then the stoken and
        // supplierId query parameters are added.
        val url = AppUtils.getSystemConfig()?.supplierRedPacketMgtUrl + redPacket.redPacketId +
                "&stoken=" + redPacket.supplier.shareToken + "&supplierId=" + redPacket.supplierId
        // The title falls back to the fixed text when the packet has no name.
        val card = MsgContent(redPacket.name ?: "红包", redPacket.description, "", Link("RED_PACKET", url, "WEB"))
        // The card is serialized to JSON and sent as the content of a RICH_TEXT message addressed
        // by the group's IM id.
        val body = hashMapOf("imGroupId" to group.imGroupId, "content" to AppUtils.toJson(card), "type" to "RICH_TEXT")
        request(api.sendGroupMessage(toRequestBody(body)), EmptyHttpCallback())
    }
}
