package com.velritec.app.moudle.index

import android.support.design.widget.TabLayout
import com.velritec.app.ViewIds
import com.obratra.base.view.MyViewPager

class TeamRelationTabSelectedListener(private val activity: TeamRelationActivity) : TabLayout.b_2 {
  /**
   * Same order as the page listener: collapse the page in currentPage, then store the pager's
   * current item.
   */
  override fun c(tab: TabLayout.e_2?) {
    (activity.fragments[activity.currentPage] as TeamRelationFragment).collapseAllGroups()
    activity.currentPage = activity.findViewById<MyViewPager>(ViewIds.viewpager).currentItem
  }

  override fun a(tab: TabLayout.e_2?) {

  }

  override fun b(tab: TabLayout.e_2?) {

  }
}
