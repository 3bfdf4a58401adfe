/*
 * Posts three cover records for today to the server, opens the cover record screen and checks the
 * month figures, then taps today in the calendar and checks the day's list and figures. A second
 * test stores one TXA log row and checks the file the log screen uploads. Times are built from
 * today's date in the local zone, so the records always fall in the month the screen shows.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.lannevan.db.txai.TxaiLogBean;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.ui.TxaiLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import stubserver.MakerServer;

/** The TXA cover record calendar and the export of the TXA log. */
@RunWith(RobolectricTestRunner.class)
public class TxaRecordTest {

    /**
     * Today at hour:minute in the device's zone, as epoch seconds in a string, the form sent to
     * the cover endpoint.
     */
    private static String at(int hour, int minute) {
        return String.valueOf(LocalDate.now().atTime(hour, minute).atZone(ZoneId.systemDefault()).toEpochSecond());
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * A down and an up at the same point 50 ms apart, which the view takes as a tap.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void calendarShowsTheMonthAndATappedDay() throws Exception {
        AppHost.server();
        AppHost.signIn("13900000151");
        // Covers of 40, 120 and 10 minutes, all today.
        AppHost.post("api.php/tongxiaoai/coverhistory_add", "cover_begintime", at(8, 0), "cover_endtime", at(8, 40));
        AppHost.post("api.php/tongxiaoai/coverhistory_add", "cover_begintime", at(9, 0), "cover_endtime", at(11, 0));
        AppHost.post("api.php/tongxiaoai/coverhistory_add", "cover_begintime", at(12, 0), "cover_endtime", at(12, 10));

        Txa_zhegaiActivity screen = Robolectric.buildActivity(Txa_zhegaiActivity.class).setup().get();
        RecyclerView month = screen.findViewById(R.id.listView);
        AppHost.waitFor(() -> month.getAdapter() != null);
        // 170 minutes in all; the 10-minute cover is not listed and the 2-hour goal was met that day.
        assertEquals(2, month.getAdapter().getItemCount());
        // 40 + 120 + 10 = 170 minutes, shown as 02：50 with a full-width colon.
        assertEquals("02：50", text(screen, R.id.month_coverTime));
        // 170 minutes over the two listed entries gives 85, shown as 01：25.
        assertEquals("01：25", text(screen, R.id.month_avg));
        assertEquals("1天", text(screen, R.id.month_coverUseful));
        assertEquals("遮盖记录", text(screen, R.id.title_name));

        CalendarView calendar = screen.findViewById(R.id.calendarView);
        // Child 1 of the calendar is the month grid, tapped at the centre of today's cell.
        View days = calendar.getChildAt(1);
        LocalDate today = LocalDate.now();
        // lead is how many cells come before the 1st in a week starting on Sunday (getValue gives
        // Monday 1 to Sunday 7, and 7 % 7 is 0). For a month starting on a Wednesday, lead is 3,
        // the 15th is cell 17, in column 3 of row 2, and a 31-day month needs (3 + 31 + 6) / 7 = 5
        // rows.
        int lead = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        int cell = lead + today.getDayOfMonth() - 1;
        int rows = (lead + today.lengthOfMonth() + 6) / 7;
        float w = days.getWidth() / 7f, h = days.getHeight() / (float) rows;
        tap(days, (cell % 7 + 0.5f) * w, (cell / 7 + 0.5f) * h);

        RecyclerView day = screen.findViewById(R.id.listView_day);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dayContainer).getVisibility());
        // The day list shows all three covers, the 10-minute one as well.
        assertEquals(3, day.getAdapter().getItemCount());
        assertEquals("02：50", text(screen, R.id.day_coverTime));
        // 02：40 is the 40- and 120-minute covers added together.
        assertEquals("02：40", text(screen, R.id.day_coverNum));
        // The 2-hour cover, with its minutes not padded.
        assertEquals("02：0", text(screen, R.id.day_coverLong));
    }

    @Test
    public void logExportReachesTheServer() throws Exception {
        MakerServer server = AppHost.server();
        AppHost.signIn("13900000152");
        TxaiLogBean row = new TxaiLogBean(UserData.getInstance().phoneNc, "phone", UserData.getInstance().access_token,
                "Android", null, "Mon, 2026-12-14 08:00:00,000", "Battery:85", null, null);
        // The row goes into the DAO session before the log screen opens.
        SampleApplicationLike.getInstance().getDaoSession().insert(row);
        // Uploads already present are noted so the one this test adds can be singled out.
        List<String> before = server.uploadedFiles("uploads/log_");

        TxaiLogActivity log = Robolectric.buildActivity(TxaiLogActivity.class).setup().get();
        TextView submit = log.findViewById(R.id.tv_btn_submit);
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The wait ends when the button turns disabled, and the upload is checked only after that.
        AppHost.waitFor(() -> !submit.isEnabled());

        List<String> files = server.uploadedFiles("uploads/log_");
        // removeAll needs uploadedFiles to return a list that can change.
        files.removeAll(before);
        assertEquals(1, files.size());
        String sheet = new String(server.file(files.get(0)), StandardCharsets.UTF_8);
        assertTrue(sheet.contains("Battery:85"));
        // The sheet must hold the row's battery text and the signed-in number with its middle
        // digits masked.
        assertTrue(sheet.contains("139****152"));
        assertEquals("上传日志成功", submit.getText().toString());
    }
}
