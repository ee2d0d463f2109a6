package com.velritec.app.moudle.redpacket

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.datamodel.msg.ChatGroup
import com.velritec.app.datamodel.redpacket.RedPacket
import com.obratra.base.view.TitleLayout

class SelectGroupChatActivity : BaseActivity() {

    companion object {
        fun getActivity(activity: SelectGroupChatActivity): Activity {
            return activity.context
        }
    }

    val chatGroups = ArrayList<ChatGroup>()
    lateinit var redPacket: RedPacket
    lateinit var adapter: GroupChatAdapter

    /**
     * The "map" extra must carry a serialized RedPacket, or this cast fails when the screen opens.
     */
    override fun readIntent() {
        super.readIntent()
        this.redPacket = intent.getSerializableExtra("map") as RedPacket
    }

    override fun initData() {
        super.initData()
        // The adapter wraps the chatGroups list itself and is attached while that list is still
        // empty, before the group request is sent.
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

    /**
     * GroupListCallback gets this activity so it can handle the group-chat response.
     */
    private fun loadGroupChats() {
        this.request(api.getGroupChats(), GroupListCallback(this))
    }
}
