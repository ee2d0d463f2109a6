/*
 * Keeps SimplePreviewActivity's page counter in step with the pager. Only page selection is
 * handled; both scroll callbacks do nothing.
 */
package com.velritec.app.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.velritec.app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        TextView tv = (TextView) this.activity.getView2(ViewIds.txt_index);
        Intrinsics.checkExpressionValueIsNotNull(tv, "txt_index");
        // position is zero-based, so the third of five pages reads 3/5. The total is read from
        // getUrls on each call.
        tv.setText((position + 1) + "/" + this.activity.getUrls().size());
    }

    PreviewPageChangeListener(SimplePreviewActivity simplePreviewActivity) {
        this.activity = simplePreviewActivity;
    }

    final SimplePreviewActivity activity;
}
