/*
 * Sends a tapped review item to a detail screen chosen by its workflow type. Package invitations
 * open OfflinePackageDetailActivity and all other types open OfflineAuditorDetailActivity. Each
 * screen is given the item's id.
 */
package com.velritec.app.moudle.offlineauditor;

import android.app.Activity;

import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

import kotlin.jvm.internal.Intrinsics;

final class OfflineAuditorItemClickListener<T> implements ItemRemoveCallback<OfflineAuditorData> {
    final OfflineAuditorListFragment fragment;

    @Override
    public final void onItemClick(OfflineAuditorData item, int vId, int pos) {
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        // The comparison ignores case, so "package_invite" also matches. A null item has already
        // made the check above throw before this line is reached.
        if (kotlin.text.StringsKt.equals(item.getWorkflowType().getName(), "PACKAGE_INVITE", true)) {
            Activity activity = this.fragment.activity;
            Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
            IntentHelper.Companion.startActivityWithValue(activity, item.getId(), OfflinePackageDetailActivity.class);
            return;
        }
        Activity activity2 = this.fragment.activity;
        Intrinsics.checkExpressionValueIsNotNull(activity2, "fatherActivity");
        IntentHelper.Companion.startActivityWithValue(activity2, item.getId(), OfflineAuditorDetailActivity.class);
    }

    OfflineAuditorItemClickListener(OfflineAuditorListFragment fragment) {
        this.fragment = fragment;
    }
}
