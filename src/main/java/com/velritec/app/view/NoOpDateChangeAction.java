/*
 * Shared three-argument callback that unboxes year, month and day as Numbers and discards them. It
 * fits places that need a date change listener where nothing should happen.
 */
package com.velritec.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class NoOpDateChangeAction extends Lambda implements Function3 {
    public static final NoOpDateChangeAction INSTANCE = new NoOpDateChangeAction();

    NoOpDateChangeAction() {
        super(3);
    }

    public final void accept(int year, int month, int day) {
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        accept(((Number) p1).intValue(), ((Number) p2).intValue(), ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

}
