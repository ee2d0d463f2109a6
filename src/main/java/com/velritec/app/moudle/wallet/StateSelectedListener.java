/*
 * Applies a status picked on the wheel: the value is shown in tv_state, and the key is saved on
 * the activity as the settlement status.
 */
package com.velritec.app.moudle.wallet;

import android.widget.TextView;

import com.velritec.app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateSelectedListener extends Lambda implements Function2 {
        final StateClickListener owner;

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Both arguments are cast to String; the callback passes the key first, then the
            // value.
            onStateSelected((String) obj, (String) obj2);
            return Unit.INSTANCE;
        }

        public final void onStateSelected(String str, String str2) {
            Intrinsics.checkParameterIsNotNull(str, "k");
            Intrinsics.checkParameterIsNotNull(str2, "v");
            TextView textView = (TextView) this.owner.activity.findViewCached(ViewIds.tv_state);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_state");
            // The label shows the value while the activity keeps the key, so the two differ, and
            // the reset code clears both.
            textView.setText(str2);
            this.owner.activity.setSettlementStatus(str);
        }

        StateSelectedListener(StateClickListener stateClickListener) {
            super(2);
            this.owner = stateClickListener;
        }
}
