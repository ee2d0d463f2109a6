/*
 * Shows the signed-in user's personal page: profile, balances, delivery quantities, order badges
 * and a dropdown area that animates between two layouts. bindViews looks up every view, sets
 * visibility from configuration flags and captures the expanded and collapsed ConstraintSets.
 * initData fills the profile from the cached current user, and each onResume sends two requests
 * whose callback objects are built with this fragment. applyUserBaseData stores four counts that
 * updateBadges reads together with currentTab, which selectTab sets. The companion functions let
 * the package's listener and callback classes reach private state.
 */
package com.velritec.app.moudle.user

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velritec.app.BaseFragment
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.activity.MainActivity
import com.velritec.app.datamodel.user.User
import com.velritec.app.datamodel.user.UserBaseData
import com.velritec.app.util.AppUtils
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.CircleImageView
import com.obratra.base.view.CircleTextView
import com.obratra.base.view.CircleView

class PersonalFragment : BaseFragment() {

    /**
     * Bridges for the listener and callback classes of this package, which cannot reach the
     * private members.
     */
    companion object {
        /**
         * Returns the tab number that updateBadges uses to decide which count the shared
         * unshipping badge shows.
         */
        @JvmStatic
        fun getCurrentTab(fragment: PersonalFragment) = fragment.currentTab

        @JvmStatic
        fun invokeApplyUser(fragment: PersonalFragment, user: User) = fragment.applyUser(user)

        @JvmStatic
        fun invokeApplyUserBaseData(fragment: PersonalFragment, data: UserBaseData) = fragment.applyUserBaseData(data)

        /** Collapses the expanded dropdown, or expands the collapsed one. */
        @JvmStatic
        fun toggleDropdown(fragment: PersonalFragment) {
            // Because expanded starts true and upConstraints records the layout as first shown,
            // the first call collapses; the flag is flipped after the layout change, so afterwards
            // it describes the state now on screen.
            if (fragment.expanded) fragment.collapseDropdown() else fragment.expandDropdown()
            fragment.expanded = !fragment.expanded
        }

        /** Makes tab 1, 2 or 3 current and shows that tab's entries and badges. */
        @JvmStatic
        fun selectTab(fragment: PersonalFragment, tab: Int) {
            // No request is made here: the badges are rebuilt from the counts the last
            // applyUserBaseData stored, so before any data has arrived the counts are zero and no
            // badge appears.
            fragment.currentTab = tab
            fragment.updateBadges()
        }
    }

    private lateinit var dropImage: ImageView

    private lateinit var radioGroup: RadioGroup

    private lateinit var dropdownLayout: ConstraintLayout

    private lateinit var headerLayout: ConstraintLayout

    private lateinit var lowerShippingLayout: LinearLayout

    private lateinit var lowerPickRadio: RadioButton

    private lateinit var settlementLayout: ConstraintLayout

    private lateinit var photoView: CircleImageView

    private lateinit var nameView: TextView
    private lateinit var endTimeView: TextView
    private lateinit var balanceView: TextView
    private lateinit var withdrawView: TextView
    private lateinit var withdrawingView: TextView
    private lateinit var withdrawingTipView: TextView
    private lateinit var lowerOrderNumView: TextView
    private lateinit var shippedNumView: TextView
    private lateinit var lowerShippingNumView: TextView
    private lateinit var lowerPickNumView: TextView
    private lateinit var registerNumView: TextView
    private lateinit var redPacketNumView: TextView
    private lateinit var unreadNumView: TextView

    private lateinit var allOrdersView: TextView
    private lateinit var unpaidView: TextView
    private lateinit var unAuditView: TextView
    private lateinit var unshippingView: TextView
    private lateinit var shippedView: TextView
    private lateinit var analysisView: TextView
    private lateinit var messageView: TextView
    private lateinit var authorizationView: TextView
    private lateinit var customServiceView: TextView
    private lateinit var registerView: TextView
    private lateinit var payPasswordView: TextView
    private lateinit var redPacketView: TextView
    private lateinit var settingView: TextView

    private lateinit var lowerOrderBadge: CircleView
    private lateinit var lowerPickBadge: CircleView
    private lateinit var lowerShippingBadge: CircleView
    private lateinit var unshippingBadge: CircleTextView
    private lateinit var unAuditBadge: CircleTextView

    /**
     * Both sets stay empty until bindViews clones them, so the dropdown must not be toggled before
     * bindViews has run.
     */
    private val upConstraints = ConstraintSet()
    private val downConstraints = ConstraintSet()

    /**
     * Starts true because the dropdown first appears in the state that upConstraints is cloned
     * from.
     */
    private var expanded = true
    /**
     * LEFT is only a default; bindViews overwrites both values with the gravities of the on-screen
     * view and of the template.
     */
    private var expandedShippingGravity = Gravity.LEFT
    private var collapsedShippingGravity = Gravity.LEFT
    /**
     * Defaults to tab 1, so the first updateBadges shows the sale-order entries.
     */
    private var currentTab = 1
    /**
     * These four counts are written only by applyUserBaseData and read by updateBadges, so their
     * badges stay hidden until server data arrives.
     */
    private var unshippedSaleOrderNum = 0
    private var pendingAuditSaleOrderNum = 0
    private var unshippedLadingBillNum = 0
    private var unshippedForwardOrderNum = 0

    private fun collapseDropdown() {
        // The transition has to begin before applyTo so that the constraint change is animated
        // instead of applied at once.
        TransitionManager.beginDelayedTransition(dropdownLayout)
        downConstraints.applyTo(dropdownLayout)
        lowerShippingNumView.gravity = collapsedShippingGravity
        dropImage.setImageResource(R.drawable.icon_personal_down)
    }

    private fun expandDropdown() {
        TransitionManager.beginDelayedTransition(dropdownLayout)
        upConstraints.applyTo(dropdownLayout)
        lowerShippingNumView.gravity = expandedShippingGravity
        dropImage.setImageResource(R.drawable.icon_personal_up)
    }

    private fun fetchUserBaseData() {
        request(BaseFragment.getInstance().getSupplierHome(), UserBaseDataCallback(this))
    }

    private fun fetchOrderCounts() {
        request(BaseFragment.getInstance().getProfile(), UserRefreshCallback(this))
    }

    /**
     * Hides all four tab-dependent views first, so switching tabs never leaves the previous tab's
     * badge on screen, then shows only what the current tab needs. Tabs 2 and 3 keep unpaidView
     * and unAuditView hidden, and any tab value other than 1, 2 or 3 leaves all four hidden.
     */
    private fun updateBadges() {
        ViewUtils.hide(unpaidView)
        ViewUtils.hide(unAuditView)
        ViewUtils.hide(unshippingBadge)
        ViewUtils.hide(unAuditBadge)

        when (currentTab) {
            1 -> {
                ViewUtils.show(unpaidView)
                val user = MbbApplication.appContext.currentUser
                // The safe calls and the comparison with true treat a missing user or config as
                // online payment, so the audit entry stays hidden in that case.
                if (user?.systemConfig?.isOfflinePayment == true) {
                    ViewUtils.show(unAuditView)
                    if (pendingAuditSaleOrderNum > 0) {
                        ViewUtils.show(unAuditBadge)
                        // Counts above 99 are capped: 150 shows "99+" while 42 shows "42"; a zero
                        // or negative count leaves the badge hidden.
                        unAuditBadge.setText(if (pendingAuditSaleOrderNum > 99) "99+" else pendingAuditSaleOrderNum.toString())
                    }
                }
                ViewUtils.show(unpaidView)
                if (unshippedSaleOrderNum > 0) {
                    ViewUtils.show(unshippingBadge)
                    unshippingBadge.setText(if (unshippedSaleOrderNum > 99) "99+" else unshippedSaleOrderNum.toString())
                }
            }
            2 -> {
                // Tabs 2 and 3 reuse the same unshippingBadge view as tab 1, each with its own
                // count, which is why updateBadges hides it before the tab is chosen.
                if (unshippedLadingBillNum > 0) {
                    ViewUtils.show(unshippingBadge)
                    unshippingBadge.setText(if (unshippedLadingBillNum > 99) "99+" else unshippedLadingBillNum.toString())
                }
            }
            3 -> {
                if (unshippedForwardOrderNum > 0) {
                    ViewUtils.show(unshippingBadge)
                    unshippingBadge.setText(if (unshippedForwardOrderNum > 99) "99+" else unshippedForwardOrderNum.toString())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so balances and counts are refreshed each time the
        // fragment comes back into view.
        fetchOrderCounts()
        fetchUserBaseData()
    }

    /**
     * Registers one listener object per entry, each built with this fragment. withdrawingView is
     * not wired here because its listener needs a UserBaseData; applyUserBaseData attaches it once
     * data arrives.
     */
    override fun bindListeners() {
        super.bindListeners()

        headerLayout.setOnClickListener(HeaderClickListener(this))

        authorizationView.setOnClickListener(AuthorizationClickListener(this))

        settingView.setOnClickListener(SettingClickListener(this))

        customServiceView.setOnClickListener(CustomServiceClickListener(this))

        dropImage.setOnClickListener(DropdownClickListener(this))

        radioGroup.setOnCheckedChangeListener(RadioCheckListener(this))

        analysisView.setOnClickListener(AnalysisClickListener(this))
        balanceView.setOnClickListener(WalletClickListener(this))
        withdrawView.setOnClickListener(WalletButtonListener(this))

        allOrdersView.setOnClickListener(OrderClickListener(this))
        unpaidView.setOnClickListener(PendingOrderClickListener(this))
        unAuditView.setOnClickListener(ShippedOrderClickListener(this))
        unshippingView.setOnClickListener(OrderCenterClickListener(this))
        shippedView.setOnClickListener(OrderCenterAltClickListener(this))

        messageView.setOnClickListener(MessageClickListener(this))

        registerView.setOnClickListener(RegisterClickListener(this))

        payPasswordView.setOnClickListener(PayPasswordClickListener(this))

        redPacketView.setOnClickListener(RedPacketClickListener(this))
    }

    /**
     * Assigns every lateinit view; reading any of them before this runs throws
     * UninitializedPropertyAccessException. The invite and offline-payment checks below set
     * visibility only here, not when later data arrives.
     */
    override fun bindViews() {
        super.bindViews()

        // 下拉区域
        dropdownLayout = getView(R.id.cl3)

        // ---------标题区----------
        settlementLayout = getView(R.id.cl2)
        headerLayout = getView(R.id.cl1)
        (fatherActivity as MainActivity).initTitleBar(fatherActivity, headerLayout)

        // ----------用户信息-----------
        photoView = getView(R.id.ci_photo)
        nameView = getView(R.id.tv_name)
        balanceView = getView(R.id.tv_balance)
        registerNumView = getView(R.id.tv_registernum)
        registerView = getView(R.id.tv_register)
        withdrawView = getView(R.id.tv_withdraw)
        withdrawingTipView = getView(R.id.tv_withdrawingTip)
        withdrawingView = getView(R.id.tv_withdrawing)

        // ---------订单-----------
        allOrdersView = getView(R.id.tv_all)
        endTimeView = getView(R.id.tv_time)
        unpaidView = getView(R.id.tv_unpay)
        analysisView = getView(R.id.tv_analysis)
        unAuditView = getView(R.id.tv_unAudit)
        unshippingView = getView(R.id.tv_unshipping)
        shippedView = getView(R.id.tv_shipped)
        lowerOrderNumView = getView(R.id.tv_lowernum)
        shippedNumView = getView(R.id.tv_shippednum)
        lowerShippingNumView = getView(R.id.tv_lowershippingNum)
        lowerPickNumView = getView(R.id.tv_lowerpickNum)

        // ---------信息-----------
        messageView = getView(R.id.tv_msg)
        unreadNumView = getView(R.id.tv_unreadNum)

        // ----------服务-----------
        authorizationView = getView(R.id.tv_authorization)
        customServiceView = getView(R.id.tv_customservice)

        // ----------读数-----------
        lowerOrderBadge = getView(R.id.cv_lowerorder)
        lowerPickBadge = getView(R.id.cv_lowerpick)
        lowerShippingBadge = getView(R.id.cv_lowershipping)
        unshippingBadge = getView(R.id.tv_unshippingnum)
        unAuditBadge = getView(R.id.tv_unAuditNum)

        settingView = getView(R.id.tv_setting)
        dropImage = getView(R.id.im_drop)
        radioGroup = getView(R.id.radio_group)
        lowerPickRadio = getView(R.id.rd_lowerpick)

        payPasswordView = getView(R.id.tv_set_pay_psw)
        redPacketView = getView(R.id.tv_redpacket)
        redPacketNumView = getView(R.id.tv_redpacketnum)

        lowerShippingLayout = getView(R.id.ll_2)

        if (AppUtils.isSupplierHaveInviteAllowed()) {
            ViewUtils.show(registerView)
            ViewUtils.show(registerNumView)
        } else {
            ViewUtils.hide(registerView)
            ViewUtils.hide(registerNumView)
        }

        if (AppUtils.isOfflinePayment()) {
            ViewUtils.hide(redPacketView)
            ViewUtils.hide(redPacketNumView)
            ViewUtils.hide(payPasswordView)
        } else {
            ViewUtils.show(redPacketView)
            ViewUtils.show(redPacketNumView)
            ViewUtils.show(payPasswordView)
        }

        // Inflated with no parent, this template only supplies the collapsed constraints and
        // gravity; the shown code never adds it to the screen.
        val transtionLayout = fatherActivity.layoutInflater.inflate(R.layout.transtion_personal_layout, null) as ConstraintLayout
        val lowerPickNumButtonView: TextView = transtionLayout.findViewById(R.id.tv_lowerpickNum)
        val transtionLowershippingNumView: TextView = transtionLayout.findViewById(R.id.tv_lowershippingNum)
        // The !! throws if no user is signed in. Either inventory flag shows the lower-pick
        // entries both on screen and in the template and right-aligns the template's number;
        // otherwise they are hidden and the number is left-aligned.
        if (MbbApplication.appContext.currentUser!!.systemConfig.isUnitedInventoryNeeded || MbbApplication.appContext.currentUser!!.systemConfig.isHaveKeptInventory) {
            ViewUtils.show(lowerPickNumButtonView)
            ViewUtils.show(lowerPickRadio)
            ViewUtils.show(lowerShippingLayout)
            transtionLowershippingNumView.gravity = Gravity.RIGHT
        } else {
            ViewUtils.hide(lowerShippingLayout)
            ViewUtils.hide(lowerPickNumButtonView)
            ViewUtils.hide(lowerPickRadio)
            transtionLowershippingNumView.gravity = Gravity.LEFT
        }
        // Captured after the visibility changes above so expanding restores them
        upConstraints.clone(dropdownLayout)
        // Constraint sets do not carry gravity, so it is kept here and set when the state changes.
        expandedShippingGravity = lowerShippingNumView.gravity
        collapsedShippingGravity = transtionLowershippingNumView.gravity
        // The collapsed set comes from a template inflated apart from the screen, so the
        // visibility edits made to that template above become part of it; applyTo
        // later matches its constraints to dropdownLayout's children by view id.
        downConstraints.clone(transtionLayout)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null root, so the layout's root element is not attached here and its
        // layout_ attributes are not resolved against container.
        val rootView = inflater.inflate(R.layout.fragment_personal_layout, null)
        return rootView
    }

    /**
     * Copies server figures into the text views and stores the four counts. The dropdown row
     * badges depend only on their own counts, whatever the tab, and the closing updateBadges
     * refreshes the tab badge. Each call replaces the withdrawing listener with one bound to this
     * latest data.
     */
    private fun applyUserBaseData(userBaseData: UserBaseData) {
        withdrawingView.setOnClickListener(WithdrawClickListener(userBaseData, this))
        registerNumView.text = userBaseData.totalPendingAuditInvitationsNum.toString() + "条未审核"
        balanceView.text = AppUtils.formatMoney(userBaseData.balance)
        withdrawView.text = AppUtils.formatMoney(userBaseData.withdrawBalance)
        withdrawingView.text = AppUtils.formatMoney(userBaseData.frozenCash)
        shippedNumView.text = "总发货量：" + userBaseData.totalDeliveryQuantity
        lowerOrderNumView.text = "下级订单发货量：" + userBaseData.saleOrderDeliveryQuantity
        lowerPickNumView.text = "下级提货发货量：" + userBaseData.ladingBillDeliveryQuantity
        lowerShippingNumView.text = "代下级发货量：" + userBaseData.forwardOrderDeliveryQuantity
        redPacketNumView.text = userBaseData.validRedPacketNum.toString() + "个进行中"

        // A zero or negative notification count clears the text instead of showing a count.
        if (userBaseData.totalNotificationNum > 0) {
            unreadNumView.text = userBaseData.totalNotificationNum.toString() + "条未读"
        } else {
            unreadNumView.text = ""
        }

        unshippedSaleOrderNum = userBaseData.nonShippedSaleOrderNum
        unshippedLadingBillNum = userBaseData.nonShippedLadingBillNum
        pendingAuditSaleOrderNum = userBaseData.pendingAuditSaleOrderNum
        unshippedForwardOrderNum = userBaseData.nonShippedForwardOrderNum

        // This row badge merges two counts: 0 unshipped and 3 pending audit still shows it, while
        // updateBadges gives each count its own badge on tab 1.
        if (unshippedSaleOrderNum > 0 || pendingAuditSaleOrderNum > 0) {
            ViewUtils.show(lowerOrderBadge)
        } else {
            ViewUtils.hide(lowerOrderBadge)
        }

        if (unshippedLadingBillNum > 0) {
            ViewUtils.show(lowerPickBadge)
        } else {
            ViewUtils.hide(lowerPickBadge)
        }

        if (unshippedForwardOrderNum > 0) {
            ViewUtils.show(lowerShippingBadge)
        } else {
            ViewUtils.hide(lowerShippingBadge)
        }

        updateBadges()
    }

    override fun initData() {
        super.initData()
        // The !! throws if no user is cached. The profile is filled from cached data at once,
        // before any request started in onResume returns.
        val user = MbbApplication.appContext.currentUser!!
        applyUser(user)
    }

    private fun applyUser(user: User) {
        val photo = user.photo
        // The photo is requested at 480 by 480.
        AppUtils.loadImageWithSize(fatherActivity, photo, photoView, 480, 480)

        endTimeView.text = "截止日期：" + AppUtils.formatDate(user.authorizationEndTime)

        nameView.text = user.nickname

        // The settlement area is hidden if either flag is set and shown only when both are false.
        if (user.systemConfig.isOfflinePayment || user.systemConfig.isSupplierSettlement) {
            ViewUtils.hide(settlementLayout)
        } else {
            ViewUtils.show(settlementLayout)
        }
    }
}
