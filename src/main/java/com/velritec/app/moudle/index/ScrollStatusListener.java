/*
 * Handles every scroll change on the index screen. It posts the scroll view's current vertical
 * offset as a StatusEvent on the default EventBus, then calls the fragment's startBackgroundWork.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.datamodel.index.StatusEvent;
import com.obratra.base.view.ScrollView;

import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;

final class ScrollStatusListener implements ScrollView.OnScrollChangedListener {
    final IndexFragment fragment;

    @Override
    public final void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        EventBus eventBus = EventBus.getDefault();
        // A null view throws here, before any event is posted.
        Intrinsics.checkExpressionValueIsNotNull(scrollView, "scrollView");
        eventBus.post(new StatusEvent(scrollView.getScrollY()));
        IndexFragment.startBackgroundWork(this.fragment);
    }

    ScrollStatusListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
