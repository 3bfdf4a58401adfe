/*
 * Writes eye-use sessions to DBHelper's table and checks the eye-time broadcast that getRate
 * sends, then checks the hour bands of Config.getTimeDuration. Each session holds start and close
 * in epoch seconds and the date of its start.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.db.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/** The eye-use figures behind the statistics tab and the home screen's eye time. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private static void session(long start, long close) {
        ContentValues values = new ContentValues();
        values.put("start", start);
        values.put("close", close);
        // formatDate takes milliseconds, so the start seconds are multiplied by 1000.
        values.put("date", GuitarUtils.formatDate(start * 1000L));
        DBHelper.getOwn().insert(values);
    }

    @Test
    public void todaysScreenTimeAndFatigueAreBroadcast() {
        long now = Config.getNowTime();
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Midnight today in epoch seconds; the milliseconds field is not cleared, and the division
        // drops it.
        long today = midnight.getTimeInMillis() / 1000;
        session(today + 60, today + 3060);     // 3000 s: 600 s beyond the 2400 s fatigue threshold
        session(today + 4000, today + 5000);   // 1000 s: no fatigue
        session(today - 86400, today - 81400); // yesterday: not counted
        // Marks the screen as on since 100 s before now, a run still going.
        Config.isOpen = true;
        Config.sreenOnTime = now - 100;
        DBHelper.getOwn().getRate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent rate = sent.get(sent.size() - 1);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".update_eyetime", rate.getAction());
        // 3000 + 1000 from today's sessions plus the 100 s run still going gives 4100; yesterday's
        // session is left out, and the tolerance of 2 covers seconds passing between now and
        // getRate.
        assertEquals(4100, rate.getLongExtra("dateTime", -1), 2);
        // Only the 3000 s session passes the threshold, by 600 s.
        assertEquals(600, rate.getLongExtra("pilaoTime", -1), 2);
        assertEquals(100, rate.getLongExtra("continuationTime", -1), 2);
    }

    @Test
    public void sessionsFallIntoDayEveningOrNight() {
        Calendar c = Calendar.getInstance();
        // Each pair is an hour and its expected band: 6 and 17 give 1, 18 and 21 give 2, and 22
        // and 3 give 3; only the hour is set, so the minutes stay at the current time.
        int[][] hourToType = {{6, 1}, {17, 1}, {18, 2}, {21, 2}, {22, 3}, {3, 3}};
        for (int[] pair : hourToType) {
            c.set(Calendar.HOUR_OF_DAY, pair[0]);
            assertEquals("hour " + pair[0], pair[1], Config.getTimeDuration(c.getTimeInMillis()));
        }
    }
}
