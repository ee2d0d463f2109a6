/*
 * Checks three AppUtils rules under Robolectric: money held as integer units is shown divided by
 * 10,000 with grouping and two decimals, chat times are read against today's and yesterday's
 * midnight, and the new-message vibration fires once and then stays silent on quick repeats.
 */
package com.velritec.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The AppUtils rules that money, chat and message alerts rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void moneyIsInTenThousandthsOfAYuan() {
        // 123456789 / 10000 = 12345.6789, rounded to two places and grouped as 12,345.68; likewise
        // 1234500 / 10000 = 123.45.
        assertEquals("12,345.68", AppUtils.Companion.formatMoney(123456789L));
        assertEquals("123.45", AppUtils.Companion.formatAmount(1234500.0));
    }

    @Test
    public void chatTimeShowsTodayYesterdayOrDate() {
        // Local midnight at the start of today; the steps below move it back one day at a time.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long now = System.currentTimeMillis();
        assertEquals(new SimpleDateFormat("HH:mm").format(now), AppUtils.Companion.formatChatTime(now));
        // Early yesterday morning is still "yesterday", not only the 24 h before now.
        day.add(Calendar.DAY_OF_MONTH, -1);
        day.set(Calendar.MINUTE, 1);
        assertEquals("昨天 00:01", AppUtils.Companion.formatChatTime(day.getTimeInMillis()));
        // Two days back at 12:01 is before yesterday, so the month and day come before the time.
        day.add(Calendar.DAY_OF_MONTH, -1);
        day.set(Calendar.HOUR_OF_DAY, 12);
        assertEquals(new SimpleDateFormat("MM-dd").format(day.getTime()) + " 12:01",
                AppUtils.Companion.formatChatTime(day.getTimeInMillis()));
    }

    @Test
    public void newMessageAlertIsThrottledForSixSeconds() throws Exception {
        // lastVibrateTime is static (hence the null target) and is reset to 0 so an earlier test's
        // alert cannot hold back the first one here.
        Field last = AppUtils.class.getDeclaredField("lastVibrateTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        Context context = RuntimeEnvironment.getApplication();
        ShadowVibrator vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));

        AppUtils.Companion.alertNewMessage(context);
        assertNotNull(vibrator.getPattern());
        for (int i = 0; i < 2; i++) {
            // Clears the recorded pattern, so a repeat within the six seconds must leave it null.
            ShadowVibrator.reset();
            AppUtils.Companion.alertNewMessage(context);
            assertNull(vibrator.getPattern());
        }
    }
}
