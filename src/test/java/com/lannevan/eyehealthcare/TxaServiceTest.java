package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubdevices.TxaSensor;

/** The TXA cover sensor service: from the sensor's records to the server and the log table. */
@RunWith(RobolectricTestRunner.class)
public class TxaServiceTest {
    private final long now = System.currentTimeMillis() / 1000;
    private TxaSensor sensor;

    @Before
    public void sensorInRange() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Config.txaDeviceSN = "";
        Config.txaCurrentVersion = "";
        sensor = new TxaSensor("TXA-0017", "C4:7F:51:00:00:17", "TXA26A0017", "2.0.3", 85, 60);
    }

    /** Binds the service the way Android starts it, with autoConnect, through connection_txa. */
    private static Txa_Service bindService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, Txa_Service.class).putExtra("autoConnect", 1);
        Txa_Service service = Robolectric.buildService(Txa_Service.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, Txa_Service.class), service.onBind(intent));
        app.bindService(intent, SampleApplicationLike.getInstance().connection_txa, Context.BIND_AUTO_CREATE);
        return service;
    }

    /** Lets the app's time run (the upload waits 10 s after the history) until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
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
            log.add(row.getDataIn() != null ? row.getDataIn() : row.getDataOut());
        }
        return log;
    }

    /** The signed-in user's cover records on the server, as "begin-end" epoch seconds. */
    private static List<String> serverCovers() throws Exception {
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

    @Test
    public void recordedSessionsReachTheServerAndTheLog() throws Exception {
        AppHost.server();
        AppHost.signIn("13900000150");
        sensor.recordSession(now - 7200, now - 5400);
        sensor.recordSession(now - 3600, now - 1200);
        sensor.place();

        bindService();
        runUntil(() -> sensor.history().isEmpty() && logged().contains("全部上传成功"));

        List<String> covers = serverCovers();
        assertEquals(2, covers.size());
        assertTrue(covers.contains((now - 7200) + "-" + (now - 5400)));
        assertTrue(covers.contains((now - 3600) + "-" + (now - 1200)));
        List<String> log = logged();
        assertTrue(log.contains("W:" + (now - 7200)));
        assertTrue(log.contains("上传成功"));
        assertTrue(log.contains("Delete:0"));
        boolean batteryShown = false;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            batteryShown |= "com.eyehealth.notify.txa".equals(sent.getAction()) && "battery".equals(sent.getStringExtra("key"))
                    && "Battery:85".equals(sent.getStringExtra("data1"));
        }
        assertTrue(batteryShown);
    }

    @Test
    public void anEndLineWithoutItsStartIsDroppedAndTheRestUploadedOnce() throws Exception {
        AppHost.server();
        AppHost.signIn("13900000153");
        sensor.history().add("R:" + (now - 9000) + ":600");
        sensor.recordSession(now - 3600, now - 1200);
        sensor.place();

        bindService();
        runUntil(() -> sensor.history().isEmpty() && logged().contains("全部上传成功"));

        assertEquals(java.util.Collections.singletonList((now - 3600) + "-" + (now - 1200)), serverCovers());
    }

    @Test
    public void aCoverStillOnStaysOnTheSensorUntilItEnds() throws Exception {
        AppHost.server();
        AppHost.signIn("13900000154");
        sensor.recordSession(now - 7200, now - 5400);
        sensor.coverStart(now - 600);
        sensor.place();

        bindService();
        // The cover still on is shown live and kept out of the upload; the sensor's details follow.
        runUntil(() -> sensor.history().size() == 1 && sensor.motionInterval == 120);
        assertEquals(1, serverCovers().size());
        assertEquals("TXA26A0017", Config.txaDeviceSN);
        assertEquals("2.0.3", Config.txaCurrentVersion);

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
        runUntil(() -> sensor.motionInterval == 120);

        // A tap on the firmware notification opens NotificationActivity, which forwards to the page.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("device", "TXA-0017");
        NotificationActivity notification = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        Intent next = shadowOf(notification).getNextStartedActivity();
        assertEquals(Txa_DFU_Activity.class.getName(), next.getComponent().getClassName());
        Txa_DFU_Activity dfu = Robolectric.buildActivity(Txa_DFU_Activity.class, next).setup().get();
        TextView button = dfu.findViewById(R.id.txa_dfuBtn);
        AppHost.waitFor(() -> button.getText().toString().contains("2.1.0"));
        assertEquals("设备序列号：TXA26A0017", ((TextView) dfu.findViewById(R.id.txa_sn)).getText().toString());
        assertEquals("固件版本：2.0.3", ((TextView) dfu.findViewById(R.id.txa_version)).getText().toString());
    }
}
