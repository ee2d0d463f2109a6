/*
 * Shows delivery records as one ViewPager page per package, with a tab strip on top. The package
 * list comes from the "object" extra. bindData builds one title and one DeliveryInfoFragment per
 * package in the same loop, so fragments[i] and tabTitles[i] describe the same package. Both lists
 * go to TabPagerAdapter, and the tab strip is then linked to the pager.
 */
package com.velritec.app.moudle.order

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.obratra.base.util.hide
import com.obratra.base.view.TitleLayout
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds.tab_top
import com.velritec.app.ViewIds.titleView
import com.velritec.app.ViewIds.viewpager
import com.velritec.app.ui.TabPagerAdapter
import com.velritec.app.datamodel.order.DeliveryItems
import com.velritec.app.util.ChineseNumberFormatter

class DeliveryInfoActivity : BaseActivity() {

    private lateinit var deliveryItems: List<DeliveryItems>

    private lateinit var pagerAdapter: TabPagerAdapter

    private lateinit var tabTitles: Array<String?>

    private val fragments = ArrayList<Fragment>()

    override fun readIntent() {
        super.readIntent()
        // The extra is cast to MutableList but kept as a read-only List.
        deliveryItems = intent.getSerializableExtra("object") as MutableList<DeliveryItems>
    }

    override fun bindListeners() {
        super.bindListeners()
        findViewById<TitleLayout>(titleView).setOnLeftImageViewClickListener(TitleBackListener3(this))
    }


    override fun bindData() {
        super.bindData()

        // One title slot per package, filled in the loop below.
        tabTitles = arrayOfNulls<String?>(deliveryItems.size)
        // a single package needs no tabs; many packages need scrollable tabs
        if (deliveryItems.size == 1) {
            findViewById<TabLayout>(tab_top).hide()
        } else {
            // More than 5 packages switch the tabs to scrollable, and 2 to 5 keep the default
            // mode. An empty list also reaches this branch, leaving the tabs visible with no
            // pages.
            if (deliveryItems.size > 5) {
                findViewById<TabLayout>(tab_top).setTabMode(TabLayout.MODE_SCROLLABLE)
            }
        }

        deliveryItems.forEachIndexed { index, it ->
            tabTitles[index] = "包裹" + ChineseNumberFormatter().toChinese(deliveryItems.size - index)
            fragments.add(DeliveryInfoFragment.newInstance(it))
        }

        pagerAdapter = TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
        findViewById<ViewPager>(viewpager).adapter = pagerAdapter
        // The tabs are built from the pager's adapter, so the adapter has to be set before this
        // call.
        findViewById<TabLayout>(tab_top).setupWithViewPager(findViewById(viewpager))
        // ViewPager treats a limit below 1 as 1, so the pages next to the current one are still
        // kept.
        findViewById<ViewPager>(viewpager).offscreenPageLimit = 0
    }

    override fun setLayout() {
        super.setLayout()
        setContentView(R.layout.public_vpoftab_layout)
    }

    override fun initViews() {
        super.initViews()
        findViewById<TitleLayout>(titleView).setMidText("发货记录")

    }
}
