/*
 * Receives the date string chosen in the start-time picker and shows it in the withdraw filter's
 * tv_startime label.
 */
package com.velritec.app.moudle.wallet;

import android.widget.TextView;

import com.velritec.app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartTimeSetter extends Lambda implements Function1 {
        final StartTimeClickListener owner;

        @Override
        public Object invoke(Object obj) {
            // The argument is cast to String, and Kotlin Unit is returned because there is no
            // result.
            setStartTime((String) obj);
            return Unit.INSTANCE;
        }

        public final void setStartTime(String str) {
            // The intrinsics check throws on a null date before the label is touched.
            Intrinsics.checkParameterIsNotNull(str, "it");
            TextView textView = (TextView) this.owner.activity.findViewCached(ViewIds.tv_startime);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_startime");
            textView.setText(str);
        }

        StartTimeSetter(StartTimeClickListener startTimeClickListener) {
            // Arity 1 matches invoke's single argument.
            super(1);
            this.owner = startTimeClickListener;
        }
}
