/*
 * Shows the supplier's name and photo, today's and total sales figures, the unpaid and balance
 * amounts and an unread notification badge, and hosts four child statistics fragments. initViews
 * caches every view and child fragment into lateinit fields, so it must run before bindListeners,
 * onReady or onResume touch them. onReady loads the new-agent section and requests the profile.
 * Every onResume requests the supplier home data and redraws the cached current user. Scrolling
 * hands ScrollCheckRunnable jobs to a nine-thread pool, and the companion object gives helper
 * classes access to the private views, fragments, handler and actions.
 */
package com.velritec.app.moudle.index

import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velritec.app.BaseFragment
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.activity.MainActivity
import com.velritec.app.datamodel.user.User
import com.velritec.app.datamodel.user.UserBaseData
import com.velritec.app.util.AppUtils
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import com.obratra.base.util.ViewUtils
import com.obratra.base.util.DensityUtils
import com.obratra.base.view.CircleImageView
import com.obratra.base.view.CircleTextView
import com.obratra.base.view.ScrollView
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class IndexFragment : BaseFragment() {

    private lateinit var balanceTipView: TextView
    private lateinit var unpayTipView: LinearLayout
    private lateinit var scrollView: ScrollView
    private lateinit var imMsg: ImageView
    private lateinit var unreadMsgView: CircleTextView
    private lateinit var todayAmountView: TextView
    private lateinit var totalAmountView: TextView
    private var contentWidth = 0

    private lateinit var todayShellView: TextView
    private lateinit var timeView: TextView
    private lateinit var nameView: TextView
    private lateinit var unpayView: TextView
    private lateinit var balanceView: TextView
    private lateinit var questionUnpayView: TextView
    private lateinit var questionDayView: TextView
    private lateinit var yesterdayButton: TextView
    private lateinit var photoView: CircleImageView
    private lateinit var topLayout: RelativeLayout

    private lateinit var pfAll: PtrClassicFrameLayout

    /**
     * Every scroll event submits one ScrollCheckRunnable here, so a fast fling can queue many of
     * them; at most nine run at once, and onDestroy shuts the pool down.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(9)
    /**
     * Marks which child fragments count as shown; onReady sets only newAgentFragment, and helpers
     * reach this same map through getFragmentVisibility.
     */
    private val fragmentVisibility = ArrayMap<Fragment, Boolean>()

    private lateinit var agentAchievementFragment: AgentAchievementFragment
    private lateinit var deliveryFragment: DeliveryStatisticsFragment
    private lateinit var stockFragment: StockStatisticsFragment
    private lateinit var newAgentFragment: NewAgentFragment
    private lateinit var agentAchievementLayout: ConstraintLayout
    private lateinit var deliveryLayout: ConstraintLayout
    private lateinit var stockLayout: RelativeLayout
    private lateinit var newAgentLayout: ConstraintLayout


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Because the parent passed is null, the layout parameters on the root of the XML are not
        // applied to the inflated view.
        return inflater.inflate(R.layout.fragment_index_layout, null)
    }

    override fun initViews() {
        super.initViews()

        scrollView = getView(R.id.scrollview)
        topLayout = getView(R.id.top_layout)
        imMsg = getView(R.id.im_msg)
        unreadMsgView = getView(R.id.tv_unreadmsg)
        pfAll = getView(R.id.pf_all)
        todayShellView = getView(R.id.tv_today_shell_value)
        todayAmountView = getView(R.id.tv_amountofToday)
        totalAmountView = getView(R.id.tv_amountofTotal)
        balanceView = getView(R.id.tv_balance)
        timeView = getView(R.id.tv_time)
        nameView = getView(R.id.tv_name)
        unpayView = getView(R.id.tv_unpay)
        photoView = getView(R.id.ci_photo)

        balanceTipView = getView(R.id.tv_balancetip)
        unpayTipView = getView(R.id.tv_unpaytip)
        questionDayView = getView(R.id.tv_questionDay)
        questionUnpayView = getView(R.id.tv_questionUnpay)
        yesterdayButton = getView(R.id.btn_yesterday)

        agentAchievementLayout = getView(R.id.achievementFragment)
        deliveryLayout = getView(R.id.deliveryFragment)
        stockLayout = getView(R.id.stockFragment)
        newAgentLayout = getView(R.id.agentFragment)

        // These casts need child fragments with these ids to exist already and to be of these
        // classes, or initViews throws.
        agentAchievementFragment = childFragmentManager.findFragmentById(R.id.achievementFragment) as AgentAchievementFragment
        deliveryFragment = childFragmentManager.findFragmentById(R.id.deliveryFragment) as DeliveryStatisticsFragment
        stockFragment = childFragmentManager.findFragmentById(R.id.stockFragment) as StockStatisticsFragment
        newAgentFragment = childFragmentManager.findFragmentById(R.id.agentFragment) as NewAgentFragment

        contentWidth = DensityUtils.screenWidth - DensityUtils.dp2px(mActivity, 98)
        (mActivity as MainActivity).applyStatusBar(mActivity, topLayout)
        // The balance and unpaid views are hidden when either offline payment or supplier
        // settlement is on; with no current user or no systemConfig both tests are false and the
        // views stay visible.
        if (MbbApplication.appContext.getCurrentUser()?.systemConfig?.isOfflinePayment == true || MbbApplication.appContext.getCurrentUser()?.systemConfig?.isSupplierSettlement == true) {
            ViewUtils.hide(balanceView)
            ViewUtils.hide(unpayTipView)
            ViewUtils.hide(balanceTipView)
            ViewUtils.hide(unpayView)
        }
    }

    override fun onReady() {
        super.onReady()
        // Only the new-agent section is marked visible and loaded at once; the other three
        // fragments are not loaded here.
        fragmentVisibility[newAgentFragment] = true
        newAgentFragment.loadStatistics()
        requestStatistics()
    }

    override fun bindListeners() {
        super.bindListeners()
        // Each callback, however small the move, submits another background task.
        scrollView.setScrollViewListener { scrollView: ScrollView?, x: Int, y: Int, oldx: Int, oldy: Int ->
            submitBackgroundTask()
        }
        imMsg.setOnClickListener(SupplierNotificationClickListener(this))
        pfAll.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                // Pull-to-refresh reloads the home data, ends the spinner and reloads the sections.
                IndexRefreshListener(this@IndexFragment).onRefresh(frame)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
                // A pull starts a refresh only when scrollView itself cannot scroll further up;
                // the frame's own content view is not the one checked.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header)
            }
        })
        balanceView.setOnClickListener(MyWalletClickListener(this))
        questionUnpayView.setOnClickListener {
            // The popup opens only when AppUtils.canHandleClickEvent(500) returns true; all three
            // popups are anchored on todayShellView and are sized from the width of the tapped
            // view, here four times that width.
            if (AppUtils.canHandleClickEvent(500)) {
                val inflater = layoutInflater
                AppUtils.showPopupWithPopBottomView(activity, todayShellView, inflater.inflate(R.layout.layout_pop_unpay, null), questionUnpayView.width * 4, 80, 30, 3)
            }
        }
        questionDayView.setOnClickListener {
            if (AppUtils.canHandleClickEvent(500)) {
                val inflater = layoutInflater
                AppUtils.showPopupWithPopBottomView(activity, todayShellView, inflater.inflate(R.layout.layout_pop_today, null), questionDayView.width * 5, 60, 30, 2)
            }
        }
        todayAmountView.setOnClickListener(TodaySaleClickListener(this))
        todayShellView.setOnClickListener(GoodsStatisticsClickListener(this))
        yesterdayButton.setOnClickListener {
            // Unlike the two question icons, this check uses the default argument of
            // canHandleClickEvent instead of 500.
            if (AppUtils.canHandleClickEvent()) {
                val inflater = layoutInflater
                AppUtils.showPopupWithPopBottomView(activity, todayShellView, inflater.inflate(R.layout.layout_pop_increase, null), yesterdayButton.width * 5, 80, 30, 4)
            }
        }
    }

    private fun requestUserInfo() {
        // The supplier home data goes to UserBaseDataCallback; this request runs on every
        // onResume, so returning to the fragment fetches the data again.
        request(supplierApi.supplierHome, UserBaseDataCallback(this))
    }

    private fun requestStatistics() {
        // The profile data goes to UserInfoCallback; it is requested from onReady, not from
        // onResume.
        request(supplierApi.profile, UserInfoCallback(this))
    }

    private fun submitBackgroundTask() {
        executor.execute(ScrollCheckRunnable(this))
    }

    /**
     * The handler is created along with the fragment, before any view exists, and helpers reach it
     * through getHandler.
     */
    private val handler: Handler = RefreshHandler(this)


    override fun onResume() {
        super.onResume()
        requestUserInfo()
        // The cached user is drawn at once, without waiting for the request above; the !! throws
        // if getCurrentUser returns null.
        val user = MbbApplication.appContext.getCurrentUser()!!
        showUser(user)
    }


    private fun showUser(user: User) {
        nameView.text = user.nickname
        val photo = user.photo
        AppUtils.loadImageWithSize(mActivity, photo, photoView, 480, 480)
    }

    private fun showStatistics(data: UserBaseData) {
        todayShellView.text = data.dayProductQuantity.toString()
        // This view is looked up by id on each call instead of being cached in initViews.
        getView<TextView>(ViewIds.tv_yesterday_value).text = data.yesterdaySaleGrowthRate
        todayAmountView.text = AppUtils.formatThousands(data.dayOrderAmount)
        totalAmountView.text = AppUtils.formatThousands(data.totalOrderAmount)
        unpayView.text = AppUtils.formatThousands(data.nonShippedOrderAmount)
        balanceView.text = AppUtils.formatThousands(data.balance)
        timeView.text = data.today
        // The badge is hidden for 0 or less, shows the number for 1 to 99, and shows "99+" for
        // anything larger, so 150 notifications read "99+".
        if (data.totalNotificationNum > 0) {
            ViewUtils.show(unreadMsgView)
            unreadMsgView.setText(if (data.totalNotificationNum > 99) "99+" else data.totalNotificationNum.toString())
        } else {
            ViewUtils.hide(unreadMsgView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow interrupts running scroll checks and drops queued ones; the pool takes no
        // new tasks afterwards, so submitBackgroundTask must not be called after this.
        executor.shutdownNow()
    }

    // Bridges for the Java helpers of this package.
    companion object {
        @JvmStatic fun applyStatistics(f: IndexFragment, data: UserBaseData) = f.showStatistics(data)
        @JvmStatic fun applyUser(f: IndexFragment, user: User) = f.showUser(user)
        @JvmStatic fun refreshUserInfo(f: IndexFragment) = f.requestUserInfo()
        @JvmStatic fun startBackgroundWork(f: IndexFragment) = f.submitBackgroundTask()
        @JvmStatic fun getFragmentVisibility(f: IndexFragment) = f.fragmentVisibility
        @JvmStatic fun getAgentAchievementFragment(f: IndexFragment) = f.agentAchievementFragment
        @JvmStatic fun getDeliveryFragment(f: IndexFragment) = f.deliveryFragment
        @JvmStatic fun getStockFragment(f: IndexFragment) = f.stockFragment
        @JvmStatic fun getNewAgentFragment(f: IndexFragment) = f.newAgentFragment
        @JvmStatic fun getAgentAchievement(f: IndexFragment) = f.agentAchievementLayout
        @JvmStatic fun getDelivery(f: IndexFragment) = f.deliveryLayout
        @JvmStatic fun getStock(f: IndexFragment) = f.stockLayout
        @JvmStatic fun getNewAgent(f: IndexFragment) = f.newAgentLayout
        @JvmStatic fun getScrollView(f: IndexFragment) = f.scrollView
        @JvmStatic fun getHandler(f: IndexFragment) = f.handler
        @JvmStatic fun getPfAll(f: IndexFragment) = f.pfAll
    }


}
