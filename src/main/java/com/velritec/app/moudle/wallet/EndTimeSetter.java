/*
 * Receives the date string chosen in the end-time picker and shows it in the withdraw filter's
 * tv_end_time label.
 */
package com.velritec.app.moudle.wallet;

import android.widget.TextView;

import com.velritec.app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EndTimeSetter extends Lambda implements Function1 {
        final EndTimeClickListener owner;

        /**
         * Generic Function1 entry point: the argument is cast to String, and Kotlin Unit is
         * returned because there is no result.
         */
        @Override
        public Object invoke(Object obj) {
            setEndTime((String) obj);
            return Unit.INSTANCE;
        }

        public final void setEndTime(String str) {
            Intrinsics.checkParameterIsNotNull(str, "it");
            TextView textView = (TextView) this.owner.activity.findViewCached(ViewIds.tv_end_time);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_end_time");
            textView.setText(str);
        }

        EndTimeSetter(EndTimeClickListener endTimeClickListener) {
            // Arity 1 passed to Lambda matches the one argument of invoke.
            super(1);
            this.owner = endTimeClickListener;
        }
}
