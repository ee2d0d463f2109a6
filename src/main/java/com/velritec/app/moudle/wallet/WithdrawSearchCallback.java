/*
 * Handles the withdraw search response. When the request is ok and returns a non-empty item list,
 * it opens H5WebViewActivity with the link held in the shared Ref; an empty list instead shows a
 * no-results message. The link is read from the Ref when the response arrives, so the value last
 * stored there is the one used.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;

import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.moudle.webview.H5WebViewActivity;
import com.velritec.app.util.IntentHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 搜素结果返回
 */
public final class WithdrawSearchCallback extends DefaultSubscriber<BaseRequset<SuperItems<Object>>> {
    final WithdrawFilterActivity activity;
    /**
     * Shared mutable holder whose element is cast to String when navigating.
     */
    final Ref.ObjectRef link;

    /**
     * A null response, or one that is not ok, is dropped without any message.
     */
    @Override
    public void onSuccess(BaseRequset<SuperItems<Object>> baseRequset, int i) {
        SuperItems superItems;
        Boolean isOk = null;
        if (baseRequset != null) {
            isOk = baseRequset.isOk();
        }
        if (isOk == null) {
            return;
        }
        if (isOk.booleanValue()) {
            if (baseRequset != null) {
                superItems = (SuperItems) baseRequset.getData();
            } else {
                superItems = null;
            }
            // A null data object or a null item list also ends here, with no message.
            if (superItems != null && superItems.getItems() != null) {
                if (superItems.getItems().size() > 0) {
                    IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
                    Activity hostActivity = WithdrawFilterActivity.getHostActivity(activity);
                    // Throws if the host activity is null, before any navigation starts.
                    Intrinsics.checkExpressionValueIsNotNull(hostActivity, "context");
                    navigator.startActivityWithValue(hostActivity, (String) link.element, H5WebViewActivity.class);
                } else {
                    WithdrawFilterActivity.showMessage(activity, "暂无搜索结果");
                }
            }
        }
    }

    WithdrawSearchCallback(WithdrawFilterActivity withdrawFilterActivity, Ref.ObjectRef objectRef) {
        super();
        this.activity = withdrawFilterActivity;
        this.link = objectRef;
    }
}
