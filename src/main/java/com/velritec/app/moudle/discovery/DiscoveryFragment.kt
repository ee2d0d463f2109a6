/*
 * Hosts three tabs (document, topic, recommend) driven by a radio group. initViews binds the
 * buttons and lets MainActivity adapt the title bar, and initListeners attaches TabCheckListener
 * and then checks the document button. TabCheckListener reaches this fragment's state only through
 * the companion accessors, which cover the FragmentTransaction held in transaction and the three
 * tab fragments. hideAllFragments queues a hide for every tab that exists, whether it is held in a
 * field or was restored by the child fragment manager.
 */
package com.velritec.app.moudle.discovery

import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.velritec.app.BaseFragment
import com.velritec.app.R
import com.velritec.app.activity.MainActivity

/**
 * 发现  包含文档、话题 、推荐
 */

class DiscoveryFragment : BaseFragment() {

    private lateinit var titleView: LinearLayout
    private lateinit var rdgroup: RadioGroup
    private lateinit var documentRadio: RadioButton
    private lateinit var topicRadio: RadioButton
    private lateinit var recommendRadio: RadioButton

    // 文档界面
    private var documentFragment: DocumentTabFragment? = null
    // 话题界面
    private var topicFragment: TabbedFragment? = null
    // 推荐界面
    private var recommendFragment: RecommandFragment? = null
    private lateinit var transaction: FragmentTransaction


    override fun initViews() {
        super.initViews()
        titleView = getView(R.id.titleView)

        rdgroup = getView(R.id.rdgroup)
        documentRadio = getView(R.id.rd_document)
        topicRadio = getView(R.id.rd_topic)
        recommendRadio = getView(R.id.rd_recommand)
        // The cast throws unless the hosting activity is a MainActivity, so this fragment can only
        // be used there.
        val baseActivity = mActivity as MainActivity
        baseActivity.adaptTitleView(mActivity, titleView)


    }


    override fun initListeners() {
        super.initListeners()
        // The listener is attached before the check below, so that programmatic check already
        // reaches it and selects the document tab on first display.
        rdgroup.setOnCheckedChangeListener(TabCheckListener(this))
        rdgroup.check(R.id.rd_document)

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating with a null parent means the root element's layout_ attributes are not
        // resolved against a container.
        return inflater.inflate(R.layout.fragment_discovery_layout,null)
    }


    /**
     * Only queues hide operations on the given transaction, so the caller must show the wanted tab
     * and commit. A tab whose field is null and that the manager holds under no matching tag is
     * skipped.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        // After the activity is recreated the manager restores the tabs, found again by tag.
        documentFragment = documentFragment ?: childFragmentManager.findFragmentByTag("document") as DocumentTabFragment?
        topicFragment = topicFragment ?: childFragmentManager.findFragmentByTag("topic") as TabbedFragment?
        recommendFragment = recommendFragment ?: childFragmentManager.findFragmentByTag("recommend") as RecommandFragment?
        if (documentFragment != null) {
            transaction.hide(documentFragment!!)
        }
        if (topicFragment != null) {
            transaction.hide(topicFragment!!)
        }
        if (recommendFragment != null) {
            transaction.hide(recommendFragment!!)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Accessors for TabCheckListener.
    companion object {
        /**
         * transaction is lateinit, so reading it before setTransaction has been called throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic fun getTransaction(f: DiscoveryFragment) = f.transaction
        @JvmStatic fun setTransaction(f: DiscoveryFragment, t: FragmentTransaction) { f.transaction = t }
        @JvmStatic fun hideFragments(f: DiscoveryFragment, t: FragmentTransaction) = f.hideAllFragments(t)
        @JvmStatic fun getDocumentFragment(f: DiscoveryFragment) = f.documentFragment
        @JvmStatic fun setDocumentFragment(f: DiscoveryFragment, d: DocumentTabFragment) { f.documentFragment = d }
        @JvmStatic fun getTopicFragment(f: DiscoveryFragment) = f.topicFragment
        @JvmStatic fun setTopicFragment(f: DiscoveryFragment, t: TabbedFragment) { f.topicFragment = t }
        @JvmStatic fun getRecommendFragment(f: DiscoveryFragment) = f.recommendFragment
        @JvmStatic fun setRecommendFragment(f: DiscoveryFragment, r: RecommandFragment) { f.recommendFragment = r }
    }
}
