/*
 * Switches the discovery fragment's content between three tabs when the radio selection changes.
 * Each change builds one child transaction, stores it on the fragment, hides all tab fragments and
 * then shows the chosen one, creating and adding it under a tag the first time it is picked. The
 * fragments are kept on DiscoveryFragment between changes, so each tab is built at most once while
 * they stay set.
 */
package com.velritec.app.moudle.discovery;

import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.velritec.app.R;

final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final DiscoveryFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The transaction is stored on the fragment before hideFragments runs, and every later
        // step reads it back from there.
        FragmentTransaction transaction = this.fragment.getChildFragmentManager().beginTransaction();
        DiscoveryFragment.setTransaction(this.fragment, transaction);
        DiscoveryFragment.hideFragments(this.fragment, DiscoveryFragment.getTransaction(this.fragment));
        // An id matching none of the cases leaves every tab hidden and shows nothing.
        switch (checkedId) {
            case R.id.rd_document:
                if (DiscoveryFragment.getDocumentFragment(this.fragment) == null) {
                    DiscoveryFragment.setDocumentFragment(this.fragment, new DocumentTabFragment());
                    DiscoveryFragment.getTransaction(this.fragment).add(R.id.framelayout, DiscoveryFragment.getDocumentFragment(this.fragment), "document");
                } else {
                    DiscoveryFragment.getTransaction(this.fragment).show(DiscoveryFragment.getDocumentFragment(this.fragment));
                }
                break;
            case R.id.rd_recommand:
                if (DiscoveryFragment.getRecommendFragment(this.fragment) == null) {
                    DiscoveryFragment.setRecommendFragment(this.fragment, new RecommandFragment());
                    DiscoveryFragment.getTransaction(this.fragment).add(R.id.framelayout, DiscoveryFragment.getRecommendFragment(this.fragment), "recommend");
                } else {
                    DiscoveryFragment.getTransaction(this.fragment).show(DiscoveryFragment.getRecommendFragment(this.fragment));
                }
                break;
            case R.id.rd_topic:
                if (DiscoveryFragment.getTopicFragment(this.fragment) == null) {
                    DiscoveryFragment.setTopicFragment(this.fragment, new TabbedFragment());
                    DiscoveryFragment.getTransaction(this.fragment).add(R.id.framelayout, DiscoveryFragment.getTopicFragment(this.fragment), "topic");
                } else {
                    DiscoveryFragment.getTransaction(this.fragment).show(DiscoveryFragment.getTopicFragment(this.fragment));
                }
                break;
        }

        // commitAllowingStateLoss does not throw after the state is saved, but the tab change can
        // then be lost when the state is restored.
        DiscoveryFragment.getTransaction(this.fragment).commitAllowingStateLoss();
    }

    TabCheckListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }
}
