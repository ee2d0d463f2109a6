/*
 * Shared two-argument callback and the default for WheelPickerPopup. It ignores a key and a value.
 * Invoke casts both to String, and a null in either one makes the parameter check throw.
 */
package com.velritec.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStringPairAction extends Lambda implements Function2 {
    public static final NoOpStringPairAction INSTANCE = new NoOpStringPairAction();

    NoOpStringPairAction() {
        super(2);
    }

    public final void accept(String k, String v) {
        Intrinsics.checkParameterIsNotNull(k, "k");
        Intrinsics.checkParameterIsNotNull(v, "v");
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        accept((String) p1, (String) p2);
        return Unit.INSTANCE;
    }
}
