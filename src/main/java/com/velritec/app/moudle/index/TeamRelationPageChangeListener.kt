/*
 * Whenever the team pager selects a page, collapses the groups of the tab being left and records
 * the new page in currentPage.
 */
package com.velritec.app.moudle.index

import android.support.v4.view.ViewPager
import com.velritec.app.ViewIds
import com.obratra.base.view.MyViewPager

class TeamRelationPageChangeListener(private val activity: TeamRelationActivity) : ViewPager.OnPageChangeListener {
  override fun onPageScrollStateChanged(state: Int) {}

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

  override fun onPageSelected(position: Int) {
    (activity.fragments[activity.currentPage] as TeamRelationFragment).collapseAllGroups()
    activity.currentPage = activity.findViewById<MyViewPager>(ViewIds.viewpager).currentItem
  }
}
