/*
 * Shows one agent's team: a header with the member's photo, name and level, a pie chart and a list
 * of member counts per agent level, and tabs of member lists by relation type. Loading starts in
 * initExampleList with the DIRECT type. Each server response goes through loadTeamData into
 * showTabData, which refreshes the header and chart, builds the tabs once, then passes the
 * response's list to the tab fragment for its type. The showSameLevelInvite flag comes from the
 * server response and decides whether there are two or three tabs, and so which fragment index
 * each type maps to.
 */
package com.velritec.app.moudle.index

import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.ui.TabPagerAdapter
import com.velritec.app.datamodel.Common
import com.velritec.app.datamodel.index.TeamAgentLevelData
import com.velritec.app.datamodel.index.TeamRelationData
import com.velritec.app.util.AppUtils
import com.obratra.base.view.WalletPieView as PieView
import com.obratra.base.util.hide
import com.obratra.base.util.show
import com.obratra.base.view.CircleImageView
import com.obratra.base.view.MyViewPager
import com.obratra.base.view.RollListView
import com.obratra.base.view.TitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bumptech.glide.Glide

/**
 * 团队关系：成员信息、代理等级分布及团队列表
 */
class TeamRelationActivity : BaseActivity() {

  /**
   * Agent id read from the "value" intent extra and sent with every overview request.
   */
  lateinit var userId: String

  private lateinit var pagerAdapter: TabPagerAdapter
  lateinit var tabTitles: Array<String>
  /**
   * The response stored by showTabData. setupTabs reads its counts for the tab titles and does
   * nothing while it is null.
   */
  var teamData: TeamRelationData? = null
    private set
  /**
   * Stays false until the first response arrives, so a pull-to-refresh before then does not
   * request the same-level type.
   */
  private var showSameLevelInvite = false

  /**
   * Index of the page the listeners treat as current. Its fragment's groups are collapsed when the
   * user moves to another page.
   */
  var currentPage: Int = 0

  private val titles = arrayOf<String>()

  /**
   * Tab fragments in pager order: DIRECT at 0, then SAME_LEVEL_INVITE at 1 and TOTAL at 2, or
   * TOTAL at 1 when there is no same-level tab. updateFragment depends on this order.
   */
  val fragments = ArrayList<Fragment>()
  /**
   * Rows shown by adapter: a leading all-agents row, followed by the per-level entries of the
   * latest header response.
   */
  private val agentLevelList = ArrayList<TeamAgentLevelData>()
  lateinit var adapter: AgentLevelAdapter

  override fun initExampleList() {
    adapter = AgentLevelAdapter(context, agentLevelList, R.layout.item_example_layout, true)
    val listview = findViewById<RollListView>(ViewIds.example_list)
    listview.adapter = adapter
    // Only the DIRECT type is requested here. Its response builds the tabs and then requests the
    // other types.
    loadTeamData("DIRECT", false)
  }

  override fun readIntentExtras() {
    userId = intent.getStringExtra("value")
  }

  override fun initContentView() {
    super.initContentView()
    setContentView(R.layout.activity_team_relation)
  }

  override fun bindListeners() {
    findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener { finish() }
    findViewById<TextView>(ViewIds.tv_share).setOnClickListener(TeamRelationSendClickListener(this))
    findViewById<TextView>(ViewIds.tv_callphone).setOnClickListener(TeamRelationCallPhoneClickListener(this))
    findViewById<TextView>(ViewIds.tv_chat).setOnClickListener(TeamRelationChatClickListener(this))

    // Each reload is sent with isRefresh true, so every response rewrites the header and chart.
    // Tabs are built again only if fragments is empty.
    findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnRefreshListener { pull ->
      loadTeamData("DIRECT", true)
      loadTeamData("TOTAL", true)
      if (showSameLevelInvite) {
        loadTeamData("SAME_LEVEL_INVITE", true)
      }
    }
  }

  /**
   * Example: without the same-level tab, directNum 4 and totalNum 10 give the titles "直属下级(4)" and
   * "团队人员(10)". It appends to fragments instead of replacing them, so showTabData calls it only
   * for the first response or while fragments is empty.
   */
  fun setupTabs() {
    teamData?.let { data ->
      if (showSameLevelInvite) {
        fragments.add(TeamRelationFragment.newInstance("DIRECT", userId))
        fragments.add(TeamRelationFragment.newInstance("SAME_LEVEL_INVITE", userId))
        fragments.add(TeamRelationFragment.newInstance("TOTAL", userId))
        tabTitles = arrayOf("直属下级(${data.directNum})",
            "平级推荐(${data.sameLevelInviteNum})",
            "团队人员(${data.totalNum})")
      } else {
        tabTitles = arrayOf("直属下级", "团队人员")
        fragments.add(TeamRelationFragment.newInstance("DIRECT", userId))
        fragments.add(TeamRelationFragment.newInstance("TOTAL", userId))
        tabTitles = arrayOf("直属下级(${data.directNum})",
            "团队人员(${data.totalNum})")
      }

      pagerAdapter = TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
      with(findViewById<MyViewPager>(ViewIds.viewpager)) {
        adapter = pagerAdapter
        this@TeamRelationActivity.findViewById<TabLayout>(ViewIds.tab_top).setupWithViewPager(this)
        currentItem = 0
        // Keeps up to two pages alive on each side of the current one, so with at most three tabs
        // no fragment is destroyed while the user swipes.
        offscreenPageLimit = 2
        currentPage = currentItem
        addOnPageChangeListener(TeamRelationPageChangeListener(this@TeamRelationActivity))
      }
      findViewById<TabLayout>(ViewIds.tab_top).addOnTabSelectedListener(TeamRelationTabSelectedListener(this))
    }
  }

  /**
   * Requests the overview for one relation type. Both outcomes stop the pull-to-refresh animation.
   * Only success passes the data on to showTabData, together with the same type and refresh flag.
   */
  private fun loadTeamData(targetType: String, isRefresh: Boolean) {
    request(BaseActivity.apiService().getSingleAgentOverview(userId, targetType),
        object : ApiCallback<TeamRelationData>() {
          override fun onError(code: Int, message: String?) {
            super.onError(code, message)
            findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishRefresh()
          }

          override fun onSuccess(data: TeamRelationData?) {
            findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishRefresh()
            showTabData(targetType, data, isRefresh)
          }
        })
  }

  fun showTabData(targetType: String, data: TeamRelationData?, isRefresh: Boolean) {
            // A null body leaves every view unchanged.
            if (data == null) return
            // The header and chart are rebuilt from the first response and from any refresh
            // response. Later first-load responses for other types only fill their own tab.
            if (teamData == null || isRefresh) {
              teamData = data

              showSameLevelInvite = data.myteamShowSameLevelInviteFlg

              Glide.with(context)
                  .load(data.user?.photo + "")
                  .apply(AppUtils.imageOptions(R.drawable.default_icon_person))
                  .into(findViewById<CircleImageView>(ViewIds.iv_userlogo))

              findViewById<TextView>(ViewIds.tv_username).text = data.user?.nickname
              findViewById<TextView>(ViewIds.tv_userlevel).text = data.user?.agentLevel?.text

              if (data.totalAgentLevelList.size == 0) {
                //显示无数据提示
                findViewById<TextView>(ViewIds.no_data_t).show()
                findViewById<PieView>(ViewIds.iv_wallet).hide()
                findViewById<RollListView>(ViewIds.example_list).hide()
              } else {
                findViewById<TextView>(ViewIds.no_data_t).hide()
                findViewById<PieView>(ViewIds.iv_wallet).show()
                findViewById<RollListView>(ViewIds.example_list).show()
                agentLevelList.clear()
                //全部代理
                agentLevelList.add(TeamAgentLevelData(Common(0, "", "全部代理"),
                    Common(0, "", ""),
                    data.totalNum))
                agentLevelList.addAll(data.totalAgentLevelList)
                adapter.notifyDataSetInvalidated()
                //重新设置饼图
                val dataSet = IntArray(data.totalAgentLevelList.size)
                // filterIndexed is used here only to copy each level's memberCount into dataSet by
                // position, so counts 3 then 5 give dataSet [3, 5].
                data.totalAgentLevelList.filterIndexed { index, team ->
                  dataSet[index] = team.memberCount.toInt()
                  team != null
                }
                val colors = Array(data.totalAgentLevelList.size) { "" }

                // The pie gets the same counts as floats, [3.0, 5.0], in the same order as the
                // list rows that follow the all-agents row.
                findViewById<PieView>(ViewIds.iv_wallet).setValues(FloatArray(dataSet.size) { dataSet[it].toFloat() })
              }

              // Tabs are built once, on the first response that arrives, and then the other tab types are fetched.
              if (!isRefresh || fragments.isEmpty()) {
                // This must run before updateFragment below, which indexes into fragments.
                setupTabs()
                // These follow-up requests pass isRefresh false. Because teamData is set by then,
                // their responses take the else branch and only update their own tab.
                loadTeamData("TOTAL", false)
                if (showSameLevelInvite) {
                  loadTeamData("SAME_LEVEL_INVITE", false)
                }
              }
              updateFragment(targetType, data.agentLevelList)

            } else {
              updateFragment(targetType, data.agentLevelList)
            }
  }

  /**
   * Maps a relation type to its fragment and ignores any other type string. It throws if it is
   * called before setupTabs has filled fragments.
   */
  private fun updateFragment(targetType: String, dataList: ArrayList<TeamAgentLevelData>?) {
    when (targetType) {
      "DIRECT" -> {
        val fragment = fragments[0] as TeamRelationFragment
        fragment.setDirectDataSource(dataList)
      }
      "SAME_LEVEL_INVITE" -> {
        val fragment = fragments[1] as TeamRelationFragment
        fragment.setDirectDataSource(dataList)
      }
      "TOTAL" -> {
        // The TOTAL tab is always last: index 2 with the same-level tab, otherwise 1.
        val fragment = fragments[if (showSameLevelInvite) 2 else 1] as TeamRelationFragment
        fragment.setDirectDataSource(dataList)
      }
    }
  }

  override fun releaseResources() {

  }

  /**
   * Static wrappers that let code outside the class reach the activity, including its private
   * loadTeamData.
   */
  companion object {
    @JvmStatic fun getActivity(activity: TeamRelationActivity): android.app.Activity = activity.context
    @JvmStatic fun requestTabData(activity: TeamRelationActivity, targetType: String, isRefresh: Boolean) = activity.loadTeamData(targetType, isRefresh)
    @JvmStatic fun showTabData(activity: TeamRelationActivity, targetType: String, data: TeamRelationData?, isRefresh: Boolean) = activity.showTabData(targetType, data, isRefresh)
  }
}
