/*
 * Hosts three document lists as swipeable tabs and a floating action menu whose two extra buttons
 * slide out above a toggle button. initView looks up the views and builds one DocumentListFragment
 * per audit status, initListener attaches click handlers, and FabToggleListener drives
 * animateExpand and animateCollapse through the static helpers, with expanded recording which of
 * the two ran last. Every view field starts null and each use throws through Intrinsics if
 * initView has not yet filled it, so initView must run before initListener or any animation.
 */
package com.velritec.app.moudle.discovery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.ui.TabPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentTabFragment extends BaseFragment {
    /**
     * Titles are matched to fragments by index, so this order must stay the same as the three
     * newInstance calls in initView: first title with APPROVED, second with PENDING, third with
     * REJECTED.
     */
    private String[] tabTitles = new String[]{"已审核","待审核","未通过"};
    private ArrayList<Fragment> fragments = new ArrayList();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * False at start, so the first toggle expands; FabToggleListener flips it after starting each
     * animation.
     */
    private boolean expanded;
    private ImageView publishImage;
    private ImageView editTagImage;
    private ImageView actionImage;
    private ImageView chooseImage;
    /**
     * Cleared in clearFindViewByIdCache, where a null map is skipped.
     */
    private HashMap viewCache;

    /**
     * These static accessors let the listener classes in this package reach private members;
     * expandMenu and collapseMenu only start animations and leave expanded unchanged.
     */
    public static final void expandMenu(DocumentTabFragment fragment) {
        fragment.animateExpand();
    }

    public static final void collapseMenu(DocumentTabFragment fragment) {
        fragment.animateCollapse();
    }

    public static final boolean isExpanded(DocumentTabFragment fragment) {
        return fragment.expanded;
    }

    public static final void setExpanded(DocumentTabFragment fragment, boolean expanded) {
        fragment.expanded = expanded;
    }

    /**
     * The buttons' current translationY values are read as start points, so an expand begun before
     * a collapse finishes moves on from wherever the buttons are.
     */
    private final void animateExpand() {
        ImageView image = this.publishImage;
        if(image == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_publish");
        }
        float publishTranslationY = image.getTranslationY();
        image = this.editTagImage;
        if(image == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_edittag");
        }
        float editTagTranslationY = image.getTranslationY();
        image = this.publishImage;
        if(image == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_publish");
        }
        int publishHeight = image.getHeight();
        ImageView target = this.actionImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_action");
        }

        // The toggle always spins from 0 to 315 degrees, whatever its current rotation.
        ObjectAnimator actionAnimator = ObjectAnimator.ofFloat(target, "rotation", new float[]{0.0F, 0.0F + 315});
        target = this.publishImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_publish");
        }

        // Publish rises by its own height plus 30 pixels and edit-tag by twice that: with a height
        // of 100 they end at -130 and -260, so the buttons stack 30 pixels apart when edit-tag has
        // the same height.
        ObjectAnimator publishMoveAnimator = ObjectAnimator.ofFloat(target, "translationY", new float[]{publishTranslationY, (float)(-(30 + publishHeight))});
        target = this.editTagImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_edittag");
        }

        ObjectAnimator editTagMoveAnimator = ObjectAnimator.ofFloat(target, "translationY", new float[]{editTagTranslationY, (float)(-2 * (30 + publishHeight))});
        target = this.publishImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_publish");
        }

        // Alpha starts at 0, so both buttons fade in from invisible even if they were already
        // showing.
        ObjectAnimator publishAlphaAnimator = ObjectAnimator.ofFloat(target, "alpha", new float[]{0.0F, 1.0F});
        target = this.editTagImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_edittag");
        }

        ObjectAnimator editTagAlphaAnimator = ObjectAnimator.ofFloat(target, "alpha", new float[]{0.0F, 1.0F});
        // The toggle and publish button share a 400 ms set; edit-tag starts 100 ms later and runs
        // 600 ms, ending at 700 ms so it trails behind.
        AnimatorSet mainSet = new AnimatorSet();
        AnimatorSet secondSet = new AnimatorSet();
        mainSet.playTogether(new Animator[]{(Animator)actionAnimator, (Animator)publishMoveAnimator, (Animator)publishAlphaAnimator});
        mainSet.setDuration(400L);
        mainSet.start();
        secondSet.playTogether(new Animator[]{(Animator)editTagMoveAnimator, (Animator)editTagAlphaAnimator});
        secondSet.setStartDelay(100L);
        secondSet.setDuration(600L);
        secondSet.start();
    }

    /**
     * Mirrors animateExpand: rotation and translationY go from their current values back to 0, so
     * a collapse started mid-expand returns from where the views are, while alpha always runs from
     * 1 to 0 and so first snaps to fully visible.
     */
    private final void animateCollapse() {
        ImageView image = this.actionImage;
        if(image == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_action");
        }

        float actionRotation = image.getRotation();
        image = this.publishImage;
        if(image == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_publish");
        }

        float publishTranslationY = image.getTranslationY();
        image = this.editTagImage;
        if(image == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_edittag");
        }

        float editTagTranslationY = image.getTranslationY();
        ImageView target = this.actionImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_action");
        }

        ObjectAnimator actionAnimator = ObjectAnimator.ofFloat(target, "rotation", new float[]{actionRotation, 0.0F});
        target = this.publishImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_publish");
        }

        ObjectAnimator publishMoveAnimator = ObjectAnimator.ofFloat(target, "translationY", new float[]{publishTranslationY, 0.0F});
        target = this.editTagImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_edittag");
        }

        ObjectAnimator editTagMoveAnimator = ObjectAnimator.ofFloat(target, "translationY", new float[]{editTagTranslationY, 0.0F});
        target = this.publishImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_publish");
        }

        ObjectAnimator publishAlphaAnimator = ObjectAnimator.ofFloat(target, "alpha", new float[]{1.0F, 0.0F});
        target = this.editTagImage;
        if(target == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_edittag");
        }

        ObjectAnimator editTagAlphaAnimator = ObjectAnimator.ofFloat(target, "alpha", new float[]{1.0F, 0.0F});
        // Edit-tag's set has no start delay here and runs 700 ms against the main set's 400 ms, so
        // it arrives home last.
        AnimatorSet mainSet = new AnimatorSet();
        AnimatorSet secondSet = new AnimatorSet();
        mainSet.playTogether(new Animator[]{(Animator)actionAnimator, (Animator)publishMoveAnimator, (Animator)publishAlphaAnimator});
        mainSet.setDuration(400L);
        mainSet.start();
        secondSet.playTogether(new Animator[]{(Animator)editTagMoveAnimator, (Animator)editTagAlphaAnimator});
        secondSet.setDuration(700L);
        secondSet.start();
    }

    @Override
    public void initListener() {
        super.initListener();
        if(actionImage == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_action");
        }

        actionImage.setOnClickListener(new FabToggleListener(this));
        if(publishImage == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_publish");
        }

        publishImage.setOnClickListener(new PublishClickListener2(this));
        if(chooseImage == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_choose");
        }

        chooseImage.setOnClickListener(new ChooseClickListener(this));
        if(editTagImage == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("im_edittag");
        }

        editTagImage.setOnClickListener(new EditTagClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        Object found = this.getView(R.id.im_publish);
        Intrinsics.checkExpressionValueIsNotNull(found, "getView(R.id.im_publish)");
        this.publishImage = (ImageView)found;
        found = this.getView(R.id.im_edittag);
        Intrinsics.checkExpressionValueIsNotNull(found, "getView(R.id.im_edittag)");
        this.editTagImage = (ImageView)found;
        found = this.getView(R.id.im_action);
        Intrinsics.checkExpressionValueIsNotNull(found, "getView(R.id.im_action)");
        this.actionImage = (ImageView)found;
        found = this.getView(R.id.im_choose);
        Intrinsics.checkExpressionValueIsNotNull(found, "getView(R.id.im_choose)");
        this.chooseImage = (ImageView)found;
        found = this.getView(R.id.tab_top);
        Intrinsics.checkExpressionValueIsNotNull(found, "getView(R.id.tab_top)");
        this.tabLayout = (TabLayout)found;
        found = this.getView(R.id.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(found, "getView(R.id.viewpager)");
        this.viewPager = (ViewPager)found;
        // Clearing first keeps the list at exactly three if initView runs again; the pager adapter
        // is handed the same list and title array.
        fragments.clear();
        fragments.add(DocumentListFragment.Companion.newInstance("APPROVED"));
        fragments.add(DocumentListFragment.Companion.newInstance("PENDING"));
        fragments.add(DocumentListFragment.Companion.newInstance("REJECTED"));
        pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), fragments, tabTitles);
        if(viewPager == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewpager");
        }

        ViewPager pager = viewPager;
        TabPagerAdapter adapter = pagerAdapter;
        if(adapter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("pagerSlidingTabStripAdapter");
        }

        pager.setAdapter(adapter);
        if(viewPager == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewpager");
        }

        // Opens on index 1, the PENDING list, before the tabs are linked so TabLayout starts with
        // that tab selected.
        viewPager.setCurrentItem(1);
        if(tabLayout == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
        }

        TabLayout tabs = tabLayout;
        ViewPager tabPager = viewPager;
        if(viewPager == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewpager");
        }

        // setupWithViewPager keeps tab selection and page swipes in step in both directions.
        tabs.setupWithViewPager(tabPager);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_document_layout, (ViewGroup)null);
        Intrinsics.checkExpressionValueIsNotNull(rootView, "inflater.inflate(R.layou…nt_document_layout, null)");
        return rootView;
    }

    @Override
    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }
}
