/*
 * Shared one-argument callback and the default for DatePickerPopup. It ignores its string, but
 * invoke casts the argument to String and the null check throws on null input.
 */
package com.velritec.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStringAction extends Lambda implements Function1 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    NoOpStringAction() {
        super(1);
    }

    public final void accept(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }


    @Override
    public Object invoke(Object p1) {
        accept((String) p1);
        return Unit.INSTANCE;
    }
}
