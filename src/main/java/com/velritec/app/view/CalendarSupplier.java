/*
 * Supplies a fresh Calendar, set to the current time in the default zone, each time the shared
 * singleton is invoked as a no-argument Kotlin function.
 */
package com.velritec.app.view;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CalendarSupplier extends Lambda<Calendar> implements Function0<Calendar> {
    public static final CalendarSupplier INSTANCE = new CalendarSupplier();

    CalendarSupplier() {
        super(0);
    }

    @Override
    public final Calendar invoke() {
        Calendar instance = Calendar.getInstance();
        return instance;
    }
}
