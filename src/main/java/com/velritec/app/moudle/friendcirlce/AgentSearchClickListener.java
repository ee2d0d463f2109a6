package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * The right title button opens AgentSearchActivity. Nothing is passed with it, so the current
 * level filter is not carried over.
 */
final class AgentSearchClickListener implements TitleLayout.OnRightClickListener {

    final AddressBooksActivity activity;

    @Override
    public final void onRightClick() {
        IntentHelper.Companion intentHelper = IntentHelper.Companion;
        Activity context = AddressBooksActivity.getActivity(this.activity);
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        intentHelper.startActivity(context, AgentSearchActivity.class);
    }

    AgentSearchClickListener(AddressBooksActivity activityWrapper) {

        this.activity = activityWrapper;
    }
}
