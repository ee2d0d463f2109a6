/*
 * On tab selection, works like the page listener: it collapses the fragment at the stored
 * currentPage, then stores the pager's current item.
 */
package com.velritec.app.moudle.index

import android.support.design.widget.TabLayout
import com.velritec.app.ViewIds
import com.obratra.base.view.MyViewPager

class TeamRelationTabSelectedListener(private val activity: TeamRelationActivity) : TabLayout.OnTabSelectedListener {
  override fun onTabSelected(tab: TabLayout.Tab?) {
    (activity.fragments[activity.currentPage] as TeamRelationFragment).collapseAllGroups()
    activity.currentPage = activity.findViewById<MyViewPager>(ViewIds.viewpager).currentItem
  }

  /**
   * Unselect and reselect need no action.
   */
  override fun onTabUnselected(tab: TabLayout.Tab?) {

  }

  override fun onTabReselected(tab: TabLayout.Tab?) {

  }
}
