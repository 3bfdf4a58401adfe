/*
 * Places a TxaSensor in Bluetooth range and checks what the app's Txa_Service does with it. That
 * covers syncing recorded cover sessions to the server, writing the log table, taking the
 * overview's intervals, and updating firmware through the DFU page and DfuService. placeService
 * puts a created service behind bindService, since Robolectric hands back only a registered
 * binder. runUntil moves the looper clock in 100 ms steps until a condition holds. The service's
 * statics and Config's device fields are reset before each test, as they outlive a single test.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.db.txai.TxaiLogBean;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.floatView.Txa_Service;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipInputStream;

import stubdevices.TxaSensor;

/** The TXA cover sensor service: from the sensor's records to the server and the log table. */
@RunWith(RobolectricTestRunner.class)
public class TxaServiceTest {
    /**
     * Epoch seconds, fixed when the test instance is made; every session time in a test is counted
     * back from it.
     */
    private final long now = System.currentTimeMillis() / 1000;
    private TxaSensor sensor;

    @Before
    public void sensorInRange() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Config.txaDeviceSN = "";
        Config.txaCurrentVersion = "";
        // The statics are reset so values a previous test left behind do not count; 120, 120 and 0
        // are the starting values.
        Txa_Service.cover_interval = 120;
        Txa_Service.motion_interval = 120;
        Txa_Service.todays_adopted = 0;
        // The 85 is the battery the screen shows as 85%; the serial and version reappear in Config
        // and on the firmware page.
        sensor = new TxaSensor("TXA-0017", "C4:7F:51:00:00:17", "TXA26A0017", "2.0.3", 85, 60);
    }

    /** Makes the app's bindService reach its own Txa_Service, created and bound with this intent. */
    private static void placeService(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        Txa_Service service = Robolectric.buildService(Txa_Service.class, intent).create().get();
        // The binder of this service instance is what the app's bindService hands to its
        // connection for Txa_Service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, Txa_Service.class), service.onBind(intent));
    }

    /** Binds the service the way Android starts it, with autoConnect, through connection_txa. */
    private static void bindService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, Txa_Service.class).putExtra("autoConnect", 1);
        placeService(intent);
        // connection_txa is the application's own connection, so the service reaches the app as it
        // would outside the test.
        app.bindService(intent, SampleApplicationLike.getInstance().connection_txa, Context.BIND_AUTO_CREATE);
    }

    /** Lets the app's time run (the upload waits 10 s after the history) until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds of 100 ms looper time, 60 s in all, each with a 10 ms real sleep so
        // other threads can post; the assertion then fails if the condition still does not hold.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** What the service wrote to its log table, sent or received, oldest first. */
    private static List<String> logged() {
        List<String> log = new ArrayList<>();
        for (TxaiLogBean row : SampleApplicationLike.getInstance().getDaoSession().getTxaiLogBeanDao().loadAll()) {
            // A row holds either what came in or what went out, so whichever is set is taken.
            log.add(row.getDataIn() != null ? row.getDataIn() : row.getDataOut());
        }
        return log;
    }

    /** The signed-in user's cover records on the server, as "begin-end" epoch seconds. */
    private static List<String> serverCovers() throws Exception {
        // The history's data.day object holds one entry per day key, each with a data array of
        // covers.
        JSONObject days = AppHost.post("api.php/tongxiaoai/coverhistory").getJSONObject("data").getJSONObject("day");
        List<String> out = new ArrayList<>();
        for (Iterator<String> it = days.keys(); it.hasNext(); ) {
            JSONArray data = days.getJSONObject(it.next()).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                out.add(data.getJSONObject(i).getString("cover_begintime") + "-" + data.getJSONObject(i).getString("cover_endtime"));
            }
        }
        return out;
    }

    /** The next DfuService start that the app asked for (other starts are passed over), or null. */
    private static Intent startedDfuService() {
        // Each call takes started services off the queue, so those passed over here are gone for
        // later calls.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (DfuService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    private static String text(TongxiaoaiActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Starts the TXA screen by its intent; its bindService reaches the app's own Txa_Service. */
    @Test
    public void theScreenConnectsTheSensorAndItsSessionsReachTheServerTheRecordsAndTheLog() throws Exception {
        AppHost.server();
        AppHost.signIn("13900000150");
        // Two sessions, of 1800 s and 2400 s, within the past two hours.
        sensor.recordSession(now - 7200, now - 5400);
        sensor.recordSession(now - 3600, now - 1200);
        sensor.place();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // Placed without the autoConnect extra; here the connection starts from the tap on
        // rl_conn.
        placeService(new Intent(app, Txa_Service.class));

        ActivityController<TongxiaoaiActivity> controller = Robolectric.buildActivity(TongxiaoaiActivity.class, new Intent(app, TongxiaoaiActivity.class)).setup();
        TongxiaoaiActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // ScreensTest.mute must find nothing on the screen.
        assertEquals(List.of(), ScreensTest.mute(screen.getWindow().getDecorView()));
        screen.findViewById(R.id.rl_conn).performClick();
        // Done once the sensor's history is empty and the log holds the entry for the whole
        // upload.
        runUntil(() -> sensor.history().isEmpty() && logged().contains("全部上传成功"));

        List<String> covers = serverCovers();
        assertEquals(2, covers.size());
        assertTrue(covers.contains((now - 7200) + "-" + (now - 5400)));
        assertTrue(covers.contains((now - 3600) + "-" + (now - 1200)));
        List<String> log = logged();
        // The log must hold the line carrying the first session's start, the success line and
        // Delete:0.
        assertTrue(log.contains("W:" + (now - 7200)));
        assertTrue(log.contains("上传成功"));
        assertTrue(log.contains("Delete:0"));
        assertEquals("设备状态：已连接", text(screen, R.id.txa_status));
        assertEquals("设备电量：85%", text(screen, R.id.txa_battery));
        // After the upload the screen reloads the overview, which now counts the two sessions.
        JSONObject overview = AppHost.post("api.php/tongxiaoai/recipe").getJSONObject("data").getJSONObject("overview");
        // The overview is read once; the wait ends when the screen shows the same day count.
        runUntil(() -> text(screen, R.id.cover_day).equals(overview.optString("days")));
        assertTrue(Integer.parseInt(text(screen, R.id.cover_day)) > 0);
        assertEquals(overview.getString("today_cover_times"), text(screen, R.id.cover_time));
        assertEquals("120", text(screen, R.id.cover_long));
        // The overview's intervals and today's state reach the service's live cover count.
        assertEquals(overview.getInt("cover_interval"), Txa_Service.cover_interval);
        assertEquals(overview.getInt("motion_interval"), Txa_Service.motion_interval);
        assertEquals(overview.getInt("todays_adopted"), Txa_Service.todays_adopted);
        assertEquals("瞳小爱", text(screen, R.id.title_name));
        // Tapping again while connected asks for the battery, and then for the firmware version.
        screen.findViewById(R.id.rl_conn).performClick();
        runUntil(() -> text(screen, R.id.tv_test).contains("2.1.0"));

        screen.findViewById(R.id.txa_zhegai).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        Txa_zhegaiActivity records = Robolectric.buildActivity(Txa_zhegaiActivity.class, next).setup().get();
        RecyclerView month = records.findViewById(R.id.listView);
        AppHost.waitFor(() -> month.getAdapter() != null);
        // The record screen lists the two uploaded sessions.
        assertEquals(2, month.getAdapter().getItemCount());

        // The firmware row: the page offers 2.1.0.
        screen.findViewById(R.id.txa_dfu).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Txa_DFU_Activity.class.getName(), page.getComponent().getClassName());
        // Android stops the screen behind the firmware page; its overview still reaches the
        // service, whose values from the first overview are cleared here.
        controller.pause().stop();
        Txa_Service.cover_interval = 120;
        Txa_Service.motion_interval = 120;
        // todays_adopted starts at -1, so the later wait for >= 0 ends only once an overview sets
        // it again.
        Txa_Service.todays_adopted = -1;
        Txa_DFU_Activity dfu = Robolectric.buildActivity(Txa_DFU_Activity.class, page).setup().get();
        TextView button = dfu.findViewById(R.id.txa_dfuBtn);
        runUntil(() -> button.getText().toString().contains("2.1.0"));
        List<String> shown = new ArrayList<>();
        // The watcher records every text the button takes, since passing texts would be gone by
        // the time the loop checks.
        button.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { shown.add(s.toString()); }
        });
        // A sensor not in its update mode is not found: the service gives up and nothing is sent.
        int sent = sensor.received().size();
        button.performClick();
        runUntil(() -> shown.contains("确认瞳小爱\n是否已启动？"));
        assertEquals(sent, sensor.received().size());
        // No DfuService start may have been asked for either.
        assertEquals(null, startedDfuService());
        // In update mode the page downloads the package and hands the sensor to DfuService, which
        // Android runs on its IntentService thread.
        sensor.recordSession(now - 1100, now - 1000);
        sensor.enterUpdateMode();
        button.performClick();
        // peekNextStartedService leaves the start in the queue for startedDfuService to take;
        // Robolectric does not run started services, so the test builds DfuService and runs one
        // start command itself.
        runUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(DfuService.class, startedDfuService()).create().startCommand(0, 1);
        runUntil(() -> shown.contains("升级成功") && Config.txaCurrentVersion.equals("2.1.0"));
        assertTrue(shown.stream().anyMatch(text -> text.startsWith("升级中：")));
        // Reconnected, the sensor's new session is synced and the overview reloaded behind the page.
        runUntil(() -> Txa_Service.todays_adopted >= 0);
        assertEquals(3, serverCovers().size());
        JSONObject reloaded = AppHost.post("api.php/tongxiaoai/recipe").getJSONObject("data").getJSONObject("overview");
        assertEquals(reloaded.getInt("cover_interval"), Txa_Service.cover_interval);
        assertEquals(reloaded.getInt("motion_interval"), Txa_Service.motion_interval);
        assertEquals(reloaded.getInt("todays_adopted"), Txa_Service.todays_adopted);
        // The application.bin entry of the served package must match, byte for byte, the image the
        // sensor installed.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(AppHost.server().file("download/txa_2.1.0.zip")))) {
            while (!zip.getNextEntry().getName().equals("application.bin")) ;
            assertArrayEquals(zip.readAllBytes(), sensor.installedImage());
        }
        assertEquals("固件版本：2.1.0", ((TextView) dfu.findViewById(R.id.txa_version)).getText().toString());
        // A tap after the update must find nothing newer.
        button.performClick();
        runUntil(() -> button.getText().toString().equals("已是最新版本"));
    }

    @Test
    public void anEndLineWithoutItsStartIsDroppedAndTheRestUploadedOnce() throws Exception {
        AppHost.server();
        AppHost.signIn("13900000153");
        // An end line, R: with a time and 600, added with no start line before it.
        sensor.history().add("R:" + (now - 9000) + ":600");
        sensor.recordSession(now - 3600, now - 1200);
        sensor.place();

        bindService();
        runUntil(() -> sensor.history().isEmpty() && logged().contains("全部上传成功"));

        // Only the whole session reaches the server, and only once.
        assertEquals(java.util.Collections.singletonList((now - 3600) + "-" + (now - 1200)), serverCovers());
    }

    @Test
    public void aCoverStillOnStaysOnTheSensorUntilItEnds() throws Exception {
        AppHost.server();
        AppHost.signIn("13900000154");
        sensor.recordSession(now - 7200, now - 5400);
        // A cover started 600 s ago and not yet ended.
        sensor.coverStart(now - 600);
        sensor.place();

        bindService();
        // The cover still on is shown live and kept out of the upload; the sensor's details follow.
        runUntil(() -> sensor.history().size() == 1 && sensor.motionInterval == 120);
        assertEquals(1, serverCovers().size());
        assertEquals("TXA26A0017", Config.txaDeviceSN);
        assertEquals("2.0.3", Config.txaCurrentVersion);

        // Once the cover ends, the next sync uploads it and empties the history.
        sensor.coverEnd(now);
        runUntil(() -> sensor.history().isEmpty());
        List<String> covers = serverCovers();
        assertEquals(2, covers.size());
        assertTrue(covers.contains((now - 600) + "-" + now));
    }

    @Test
    public void aSensorWithNoRecordsGivesItsDetailsToTheFirmwarePage() throws Exception {
        AppHost.server();
        AppHost.signIn("13900000155");
        sensor.place();

        bindService();
        // There are no records to sync; the wait ends when the sensor's motionInterval has been
        // set to 120.
        runUntil(() -> sensor.motionInterval == 120);

        // A tap on the firmware notification opens NotificationActivity, which forwards to the page.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("device", "TXA-0017");
        NotificationActivity notification = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        Intent next = shadowOf(notification).getNextStartedActivity();
        assertEquals(Txa_DFU_Activity.class.getName(), next.getComponent().getClassName());
        Txa_DFU_Activity dfu = Robolectric.buildActivity(Txa_DFU_Activity.class, next).setup().get();
        TextView button = dfu.findViewById(R.id.txa_dfuBtn);
        AppHost.waitFor(() -> button.getText().toString().contains("2.1.0"));
        // The page must show the serial and version the service read from the sensor.
        assertEquals("设备序列号：TXA26A0017", ((TextView) dfu.findViewById(R.id.txa_sn)).getText().toString());
        assertEquals("固件版本：2.0.3", ((TextView) dfu.findViewById(R.id.txa_version)).getText().toString());
    }
}
