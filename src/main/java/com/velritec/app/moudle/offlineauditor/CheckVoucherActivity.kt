/*
 * Shows one offline auditor's contact details and their direct payment proofs, all read from the
 * Serializable "map" extra. The BaseActivity hooks split the work. readIntent stores the data, and
 * initViews finds the list. initAdapter copies the proofs into a local list, fills the text fields
 * and installs the adapter. bindListeners then attaches item clicks to that adapter and back
 * navigation to the title bar. bindListeners reads the lateinit adapter, so it would throw if it
 * ran before initAdapter.
 */
package com.velritec.app.moudle.offlineauditor

import android.widget.ListView
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds.titleView
import com.velritec.app.ViewIds.tv_acountName_value
import com.velritec.app.ViewIds.tv_identity_value
import com.velritec.app.ViewIds.tv_name_value
import com.velritec.app.ViewIds.tv_phone_value
import com.velritec.app.ViewIds.tv_wechat_value
import com.velritec.app.datamodel.offlineauditor.DirectPaymentProofs
import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData
import com.obratra.base.view.TitleLayout

class CheckVoucherActivity : BaseActivity() {

    lateinit var listView: ListView
    lateinit var offlineAuditorData: OfflineAuditorData
    lateinit var adapter: DirectPaymentProofAdapter
    /**
     * Backing list handed to the adapter. It is filled once in initAdapter with the proofs from
     * the intent data.
     */
    private val directPaymentProofs = ArrayList<DirectPaymentProofs>()

    override fun readIntent() {
        super.readIntent()
        // A missing extra or one of another type makes this cast throw, so the activity needs the
        // "map" extra to start.
        offlineAuditorData = intent.getSerializableExtra("map") as OfflineAuditorData
    }

    override fun initViews() {
        super.initViews()
        listView = getView(R.id.list_voucher)
    }

    override fun initAdapter() {
        super.initAdapter()
        directPaymentProofs.addAll(offlineAuditorData.directPaymentProofs)

        findViewById<TextView>(tv_name_value).text = offlineAuditorData.name
        findViewById<TextView>(tv_phone_value).text = offlineAuditorData.cellphone
        findViewById<TextView>(tv_acountName_value).text = offlineAuditorData.userName
        // A null or empty WeChat value shows the placeholder text instead of a blank field; the
        // identity line below follows the same rule.
        findViewById<TextView>(tv_wechat_value).text =
            if (!offlineAuditorData.wechat.isNullOrEmpty()) offlineAuditorData.wechat else "暂无"
        findViewById<TextView>(tv_identity_value).text =
            if (!offlineAuditorData.identity.isNullOrEmpty()) offlineAuditorData.identity else "暂无"

        adapter = DirectPaymentProofAdapter(this, directPaymentProofs, R.layout.item_check_vaucher)
        listView.adapter = adapter

    }

    override fun bindListeners() {
        super.bindListeners()
        // This uses the adapter created in initAdapter.
        adapter.setOnItemClickListener(VoucherPreviewClickListener(this))
        findViewById<TitleLayout>(titleView).setOnLeftImageViewClickListener(TitleBackClickListener(this))
    }


    override fun setLayout() {
        super.setLayout()
        setContentView(R.layout.activity_check_voucher)
    }


}
