/*
 * Starts the agent search screen when the title bar's right button is tapped, using the activity's
 * context.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

import kotlin.jvm.internal.Intrinsics;

final class AgentSearchClickListener implements TitleLayout.OnRightClickListener {

    final AddressBooksActivity activity;

    @Override
    public final void onRightClick() {
        Activity context = AddressBooksActivity.getActivity(this.activity);
        // The Kotlin null check throws on a null context, so no start is attempted.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        IntentHelper.Companion.startActivity(context, AgentSearchActivity.class);
    }

    AgentSearchClickListener(AddressBooksActivity activityWrapper) {

        this.activity = activityWrapper;
    }
}
